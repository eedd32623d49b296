package app.di;

import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.betting.AccountFlows;
import app.betting.ConnectionChecker;
import app.betting.ProfileUpdater;

import drawing.Painter;

import flags.FeatureFlagSource;

import app.jalvedor.ticket.ViewInflater;

import local.LocalRepository;

import modules.ImageCacheModule;
import modules.SettingsModule;

import repository.AccountRepository;
import app.repository.AppContext;
import app.repository.BetBuilderRepositories;
import app.repository.EventWriter;
import app.repository.NotificationRepository;
import repository.TicketHistoryRepository;

import app.sports.ActiveSportsService;

import storage.PreferencesModule;

import app.sync.ArenaStreamEventsRepository;

import util.DimensionUtils;

/**
 * Application-wide component that holds 160 providers, provider0 to provider159, and builds helper
 * objects on request.
 */
public final class AppComponentImpl implements AppInjector, gx.a_2, jx.d_2, jx.k_2, lx.a_2 {

   public final mx.c_2 provider0;

   public final mx.c_2 provider1;

   public final mx.c_2 provider2;

   public final mx.c_2 provider3;

   public final mx.c_2 provider4;

   public final mx.c_2 provider5;

   public final mx.c_2 provider6;

   public final mx.c_2 provider7;

   public final mx.c_2 provider8;

   public final mx.c_2 provider9;

   public final mx.c_2 provider10;

   public final mx.c_2 provider11;

   public final mx.c_2 provider12;

   public final mx.c_2 provider13;

   public final mx.c_2 provider14;

   public final mx.c_2 provider15;

   public final mx.c_2 provider16;

   public final mx.c_2 provider17;

   public final mx.c_2 provider18;

   public final mx.c_2 provider19;

   public final mx.c_2 provider20;

   public final mx.c_2 provider21;

   public final mx.c_2 provider22;

   public final mx.c_2 provider23;

   public final mx.c_2 provider24;

   public final mx.c_2 provider25;

   public final mx.c_2 provider26;

   public final mx.c_2 provider27;

   public final mx.c_2 provider28;

   public final mx.c_2 provider29;

   public final mx.c_2 provider30;

   public final mx.c_2 provider31;

   public final mx.c_2 provider32;

   public final mx.c_2 provider33;

   public final mx.c_2 provider34;

   public final mx.c_2 provider35;

   public final mx.c_2 provider36;

   public final mx.c_2 provider37;

   public final mx.c_2 provider38;

   public final mx.c_2 provider39;

   public final mx.c_2 provider40;

   public final mx.c_2 provider41;

   public final mx.c_2 provider42;

   public final mx.c_2 provider43;

   public final mx.c_2 provider44;

   public final mx.c_2 provider45;

   public final mx.c_2 provider46;

   public final mx.c_2 provider47;

   public final mx.c_2 provider48;

   public final mx.c_2 provider49;

   public final mx.c_2 provider50;

   public final mx.c_2 provider51;

   public final mx.c_2 provider52;

   public final mx.c_2 provider53;

   public final mx.c_2 provider54;

   public final mx.c_2 provider55;

   public final mx.c_2 provider56;

   public final mx.c_2 provider57;

   public final mx.c_2 provider58;

   public final mx.c_2 provider59;

   public final mx.c_2 provider60;

   public final mx.c_2 provider61;

   public final mx.c_2 provider62;

   public final mx.c_2 provider63;

   public final mx.c_2 provider64;

   public final mx.c_2 provider65;

   public final mx.c_2 provider66;

   public final mx.c_2 provider67;

   public final mx.c_2 provider68;

   public final mx.c_2 provider69;

   public final mx.c_2 provider70;

   public final mx.c_2 provider71;

   public final mx.c_2 provider72;

   public final mx.c_2 provider73;

   public final mx.c_2 provider74;

   public final mx.c_2 provider75;

   public final mx.c_2 provider76;

   public final mx.c_2 provider77;

   public final mx.c_2 provider78;

   public final mx.c_2 provider79;

   public final mx.c_2 provider80;

   public final mx.c_2 provider81;

   public final mx.c_2 provider82;

   public final mx.c_2 provider83;

   public final mx.c_2 provider84;

   public final mx.c_2 provider85;

   public final mx.c_2 provider86;

   public final mx.c_2 provider87;

   public final mx.c_2 provider88;

   public final mx.c_2 provider89;

   public final mx.c_2 provider90;

   public final mx.c_2 provider91;

   public final mx.c_2 provider92;

   public final mx.c_2 provider93;

   public final mx.c_2 provider94;

   public final mx.c_2 provider95;

   public final mx.c_2 provider96;

   public final mx.c_2 provider97;

   public final mx.c_2 provider98;

   public final mx.c_2 provider99;

   public final mx.c_2 provider100;

   public final mx.c_2 provider101;

   public final mx.c_2 provider102;

   public final mx.c_2 provider103;

   public final mx.c_2 provider104;

   public final mx.c_2 provider105;

   public final mx.c_2 provider106;

   public final mx.c_2 provider107;

   public final mx.c_2 provider108;

   public final mx.c_2 provider109;

   public final mx.c_2 provider110;

   public final mx.c_2 provider111;

   public final mx.c_2 provider112;

   public final mx.c_2 provider113;

   public final mx.c_2 provider114;

   public final mx.c_2 provider115;

   public final mx.c_2 provider116;

   public final mx.c_2 provider117;

   public final mx.c_2 provider118;

   public final mx.c_2 provider119;

   public final mx.c_2 provider120;

   public final mx.c_2 provider121;

   public final mx.c_2 provider122;

   public final mx.c_2 provider123;

   public final mx.c_2 provider124;

   public final mx.c_2 provider125;

   public final mx.c_2 provider126;

   public final mx.c_2 provider127;

   public final mx.c_2 provider128;

   public final mx.c_2 provider129;

   public final mx.c_2 provider130;

   public final mx.c_2 provider131;

   public final mx.c_2 provider132;

   public final mx.c_2 provider133;

   public final mx.c_2 provider134;

   public final mx.c_2 provider135;

   public final mx.c_2 provider136;

   public final mx.c_2 provider137;

   public final mx.c_2 provider138;

   public final mx.c_2 provider139;

   public final mx.c_2 provider140;

   public final mx.c_2 provider141;

   public final mx.c_2 provider142;

   public final mx.c_2 provider143;

   public final mx.c_2 provider144;

   public final mx.c_2 provider145;

   public final mx.c_2 provider146;

   public final mx.c_2 provider147;

   public final mx.c_2 provider148;

   public final mx.c_2 provider149;

   public final mx.c_2 provider150;

   public final mx.c_2 provider151;

   public final mx.c_2 provider152;

   public final mx.c_2 provider153;

   public final mx.c_2 provider154;

   public final mx.c_2 provider155;

   public final mx.c_2 provider156;

   public final mx.c_2 provider157;

   public final mx.c_2 provider158;

   public final mx.c_2 provider159;

   public final ImageCacheModule imageCache;

   public final PreferencesModule preferences;

   public final ApplicationContextModule applicationContextModule;

   public final SettingsModule settingsStore;

   public final AppComponentImpl self = this;

   /**
    * The four modules are stored before any provider is created, because every provider is handed
    * this object.
    */
   public AppComponentImpl(ImageCacheModule imageCache, PreferencesModule preferences, ApplicationContextModule applicationContextModule, SettingsModule settingsStore) {
      this.imageCache = imageCache;
      this.settingsStore = settingsStore;
      this.applicationContextModule = applicationContextModule;
      this.preferences = preferences;
      // Providers are created in an order that differs from their numbers, for example 3 before 2
      // and 12 after 14. Keep this order when adding or moving entries, since earlier providers
      // are assigned before later ones.
      this.provider0 = ViewInflater.create(this, 0);
      this.provider3 = ViewInflater.create(this, 3);
      this.provider2 = ViewInflater.create(this, 2);
      this.provider4 = ViewInflater.create(this, 4);
      this.provider8 = ViewInflater.create(this, 8);
      this.provider10 = ViewInflater.create(this, 10);
      this.provider11 = ViewInflater.create(this, 11);
      this.provider13 = ViewInflater.create(this, 13);
      this.provider14 = ViewInflater.create(this, 14);
      this.provider12 = ViewInflater.create(this, 12);
      this.provider16 = ViewInflater.create(this, 16);
      this.provider17 = ViewInflater.create(this, 17);
      this.provider15 = ViewInflater.create(this, 15);
      this.provider19 = ViewInflater.create(this, 19);
      this.provider18 = ViewInflater.create(this, 18);
      this.provider21 = ViewInflater.create(this, 21);
      this.provider20 = ViewInflater.create(this, 20);
      this.provider23 = ViewInflater.create(this, 23);
      this.provider24 = ViewInflater.create(this, 24);
      this.provider25 = ViewInflater.create(this, 25);
      this.provider26 = ViewInflater.create(this, 26);
      this.provider27 = ViewInflater.create(this, 27);
      this.provider28 = ViewInflater.create(this, 28);
      this.provider22 = ViewInflater.create(this, 22);
      this.provider30 = ViewInflater.create(this, 30);
      this.provider31 = ViewInflater.create(this, 31);
      this.provider29 = ViewInflater.create(this, 29);
      this.provider32 = ViewInflater.create(this, 32);
      this.provider33 = ViewInflater.create(this, 33);
      this.provider9 = ViewInflater.create(this, 9);
      this.provider34 = ViewInflater.create(this, 34);
      this.provider7 = ViewInflater.create(this, 7);
      this.provider35 = ViewInflater.create(this, 35);
      this.provider36 = ViewInflater.create(this, 36);
      this.provider6 = ViewInflater.create(this, 6);
      this.provider5 = ViewInflater.create(this, 5);
      this.provider1 = ViewInflater.create(this, 1);
      this.provider39 = ViewInflater.create(this, 39);
      this.provider38 = ViewInflater.create(this, 38);
      this.provider40 = ViewInflater.create(this, 40);
      this.provider37 = ViewInflater.create(this, 37);
      this.provider41 = ViewInflater.create(this, 41);
      this.provider43 = ViewInflater.create(this, 43);
      this.provider42 = ViewInflater.create(this, 42);
      this.provider49 = ViewInflater.create(this, 49);
      this.provider48 = ViewInflater.create(this, 48);
      this.provider50 = ViewInflater.create(this, 50);
      this.provider47 = ViewInflater.create(this, 47);
      this.provider46 = ViewInflater.create(this, 46);
      this.provider45 = ViewInflater.create(this, 45);
      this.provider52 = ViewInflater.create(this, 52);
      this.provider51 = ViewInflater.create(this, 51);
      this.provider44 = ViewInflater.create(this, 44);
      this.provider54 = ViewInflater.create(this, 54);
      this.provider56 = ViewInflater.create(this, 56);
      this.provider57 = ViewInflater.create(this, 57);
      this.provider58 = ViewInflater.create(this, 58);
      this.provider59 = ViewInflater.create(this, 59);
      this.provider60 = ViewInflater.create(this, 60);
      this.provider61 = ViewInflater.create(this, 61);
      this.provider62 = ViewInflater.create(this, 62);
      this.provider55 = ViewInflater.create(this, 55);
      this.provider53 = ViewInflater.create(this, 53);
      this.provider66 = ViewInflater.create(this, 66);
      this.provider65 = ViewInflater.create(this, 65);
      this.provider64 = ViewInflater.create(this, 64);
      this.provider69 = ViewInflater.create(this, 69);
      this.provider70 = ViewInflater.create(this, 70);
      this.provider68 = ViewInflater.create(this, 68);
      this.provider67 = ViewInflater.create(this, 67);
      this.provider63 = ViewInflater.create(this, 63);
      this.provider71 = ViewInflater.create(this, 71);
      this.provider72 = ViewInflater.create(this, 72);
      this.provider74 = ViewInflater.create(this, 74);
      this.provider73 = ViewInflater.create(this, 73);
      this.provider77 = ViewInflater.create(this, 77);
      this.provider78 = ViewInflater.create(this, 78);
      this.provider76 = ViewInflater.create(this, 76);
      this.provider75 = ViewInflater.create(this, 75);
      this.provider83 = ViewInflater.create(this, 83);
      this.provider84 = ViewInflater.create(this, 84);
      this.provider82 = ViewInflater.create(this, 82);
      this.provider81 = ViewInflater.create(this, 81);
      this.provider80 = ViewInflater.create(this, 80);
      this.provider79 = ViewInflater.create(this, 79);
      this.provider88 = ViewInflater.create(this, 88);
      this.provider89 = ViewInflater.create(this, 89);
      this.provider87 = ViewInflater.create(this, 87);
      this.provider86 = ViewInflater.create(this, 86);
      this.provider85 = ViewInflater.create(this, 85);
      this.provider92 = ViewInflater.create(this, 92);
      this.provider93 = ViewInflater.create(this, 93);
      this.provider91 = ViewInflater.create(this, 91);
      this.provider94 = ViewInflater.create(this, 94);
      this.provider90 = ViewInflater.create(this, 90);
      this.provider97 = ViewInflater.create(this, 97);
      this.provider96 = ViewInflater.create(this, 96);
      this.provider98 = ViewInflater.create(this, 98);
      this.provider95 = ViewInflater.create(this, 95);
      this.provider102 = ViewInflater.create(this, 102);
      this.provider103 = ViewInflater.create(this, 103);
      this.provider101 = ViewInflater.create(this, 101);
      this.provider100 = ViewInflater.create(this, 100);
      this.provider99 = ViewInflater.create(this, 99);
      this.provider106 = ViewInflater.create(this, 106);
      this.provider105 = ViewInflater.create(this, 105);
      this.provider104 = ViewInflater.create(this, 104);
      this.provider109 = ViewInflater.create(this, 109);
      this.provider108 = ViewInflater.create(this, 108);
      this.provider107 = ViewInflater.create(this, 107);
      this.provider111 = ViewInflater.create(this, 111);
      this.provider110 = ViewInflater.create(this, 110);
      this.provider114 = ViewInflater.create(this, 114);
      this.provider115 = ViewInflater.create(this, 115);
      this.provider113 = ViewInflater.create(this, 113);
      this.provider112 = ViewInflater.create(this, 112);
      this.provider117 = ViewInflater.create(this, 117);
      this.provider116 = ViewInflater.create(this, 116);
      this.provider120 = ViewInflater.create(this, 120);
      this.provider121 = ViewInflater.create(this, 121);
      this.provider119 = ViewInflater.create(this, 119);
      this.provider122 = ViewInflater.create(this, 122);
      this.provider118 = ViewInflater.create(this, 118);
      this.provider125 = ViewInflater.create(this, 125);
      this.provider126 = ViewInflater.create(this, 126);
      this.provider124 = ViewInflater.create(this, 124);
      this.provider123 = ViewInflater.create(this, 123);
      this.provider128 = ViewInflater.create(this, 128);
      this.provider127 = ViewInflater.create(this, 127);
      this.provider130 = ViewInflater.create(this, 130);
      this.provider132 = ViewInflater.create(this, 132);
      this.provider131 = ViewInflater.create(this, 131);
      this.provider129 = ViewInflater.create(this, 129);
      this.provider134 = ViewInflater.create(this, 134);
      this.provider133 = ViewInflater.create(this, 133);
      this.provider139 = ViewInflater.create(this, 139);
      this.provider138 = ViewInflater.create(this, 138);
      this.provider137 = ViewInflater.create(this, 137);
      this.provider136 = ViewInflater.create(this, 136);
      this.provider135 = ViewInflater.create(this, 135);
      this.provider143 = ViewInflater.create(this, 143);
      this.provider144 = ViewInflater.create(this, 144);
      this.provider142 = ViewInflater.create(this, 142);
      this.provider141 = ViewInflater.create(this, 141);
      this.provider140 = ViewInflater.create(this, 140);
      this.provider145 = ViewInflater.create(this, 145);
      this.provider146 = ViewInflater.create(this, 146);
      this.provider147 = ViewInflater.create(this, 147);
      this.provider148 = ViewInflater.create(this, 148);
      this.provider149 = ViewInflater.create(this, 149);
      this.provider152 = ViewInflater.create(this, 152);
      this.provider151 = ViewInflater.create(this, 151);
      this.provider153 = ViewInflater.create(this, 153);
      this.provider150 = ViewInflater.create(this, 150);
      this.provider156 = ViewInflater.create(this, 156);
      this.provider157 = ViewInflater.create(this, 157);
      this.provider158 = ViewInflater.create(this, 158);
      this.provider155 = ViewInflater.create(this, 155);
      this.provider159 = ViewInflater.create(this, 159);
      this.provider154 = ViewInflater.create(this, 154);
   }

   /**
    * A new FeatureFlagSource is returned on each call; only provider42's value may be shared.
    */
   public final FeatureFlagSource createNetworkModule() {
      return new FeatureFlagSource((ConnectionChecker)this.provider42.get(), 15);
   }

   public final AppContext createRepository() {
      // Reads the application context module each time it is called, so the value at call time is used.
      return new AppContext(DimensionUtils.from(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
   }

   public final LocalRepository createLocalRepository() {
      return new LocalRepository((ProfileUpdater)this.provider29.get());
   }

   public final Painter createPreferencesStore() {
      // Both SharedPreferences come from separate providers, 32 and 33, and are passed with tag
      // 22.
      return new Painter(22, (SharedPreferences)this.provider32.get(), false, (SharedPreferences)this.provider33.get());
   }

   /**
    * Every call makes a new nested graph, including two Painter objects from
    * createPreferencesStore.
    */
   public final ArenaStreamEventsRepository createSessionManager() {
      return new ArenaStreamEventsRepository(
         (AccountFlows)this.provider11.get(),
         new ActiveSportsService(
            (AccountRepository)this.provider12.get(),
            (EventWriter)this.provider15.get(),
            (TicketHistoryRepository)this.provider18.get(),
            (NotificationRepository)this.provider20.get(),
            (BetBuilderRepositories)this.provider22.get(),
            this.createLocalRepository(),
            this.createPreferencesStore(),
            3
         ),
         new Painter(4, this.createPreferencesStore(), false, this.createRepository()),
         27
      );
   }
}
