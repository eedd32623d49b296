/*
 * Bootstraps the process. onCreate first resolves the Hilt-generated component and wraps the
 * uncaught-exception handler. It then parses a raw JSON resource into ConfigStore, because every
 * later step reads its values from there. A failed read or parse stops startup with a
 * RuntimeException. BuildConfigUtil constants are written partway through, and lifecycle callbacks
 * are registered last.
 */
package be.evvaria.meridianbet

import android.app.Application
import android.net.Uri
import android.util.Log

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.ui.HomeActivity

import co.codemind.meridianbet.com.cy.R

import distribute.DistributeSettings
import com.google.gson.Gson

import app.core.util.TaggedDelegate
import app.di.AppInjector
import app.di.FrameTick
import app.di.RacingTabs
import infinity.DataCollector
import infinity.Canvas2
import infinity.ModeStartup
import infinity.ContextStartup
import app.push.PushTracker
import responsys.DefaultPushFilter
import responsys.NotificationDefaults
import app.chat.OracleChatDefaults
import supportchat.SupportChatSession
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import network2.IpifConfiguration
import config.ConfigStore

import java.nio.charset.Charset

class MeridianApp : Application(), GeneratedComponentManager<Any>{

    /**
     * Set once the component has been resolved and never reset.
     */
    @JvmField
    var injected = false
    override fun generatedComponent(): Any {
        return componentHolder.generatedComponent()
    }
    @JvmField
    val componentHolder = ApplicationComponentManager(TaggedDelegate(this, 26))

    // Resolves the injector once, then runs the platform onCreate.
    fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The cast result is discarded, so the call serves only to create the component. A
            // ClassCastException surfaces if the component is not an AppInjector.
            componentHolder.generatedComponent() as AppInjector
        }
        // This runs on every call, not just the first, so each call invokes the platform onCreate
        // again.
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNeeded()
        // The previous default handler is captured before it is replaced and handed to FrameTick.
        val old = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(FrameTick(this, old))
        val configBytes = readFile()
        try {
            // The bytes are decoded as UTF-8 and mapped by Gson. Any failure, including malformed
            // JSON, is rethrown wrapped, which aborts startup.
            val configJsonString = String(configBytes, Charset.forName("UTF-8"))
            ConfigStore.meridianConfig = Gson().fromJson(configJsonString, MeridianConfig::class.java)
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
        // The configured default language is applied only when none is selected, so an existing
        // selection is never overwritten.
        if (LanguageUtil.selectedLanguage().isEmpty()) {
            LanguageUtil.setLanguage((ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
        }
        AuthenticationManager.init((ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).authHostUrl, (ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).authBaseSecret, (ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).authClientId)
        // This must run before the FLAVOR checks below and in initIpapiConfig, because it assigns
        // BuildConfigUtil.FLAVOR.
        initBuildConfig()
        // The nullable flags are compared with true, so a flag that is absent from the JSON counts
        // as disabled.
        if ((ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).enableEvdenorAndInfinityOracle == true) {
            initData()
        }

        if ((ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).enableChatOracle == true) {
            initChat()
        }
        initIpapiConfig()
        // FLAVOR was just set to a value that does not contain "casino", so this branch is taken.
        // A null secret is passed as an empty string.
        if (!BuildConfigUtil.FLAVOR.contains("casino")) {
            configureSecret((ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")).distributionAppSecret ?: "")
        }
        registerLifecycle()
    }

    private fun readFile():ByteArray{
        return try {
            val inputStream = resources.openRawResource(R.raw.meridian_config)
            // The buffer is sized from available() and filled by a single read call. An open or
            // read failure is rethrown wrapped, so startup stops.
            val b = ByteArray(inputStream.available())
            inputStream.read(b)
            inputStream.close()
            b
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Overwrites BuildConfigUtil's fields with constants and with values from this context, such
     * as the package name that forms the store update link.
     */
    private fun initBuildConfig() {
        BuildConfigUtil.BUILD_TYPE = "release"
        BuildConfigUtil.FLAVOR = "cy"
        BuildConfigUtil.VERSION = "4.77.3 (cy)"
        BuildConfigUtil.VERSION_CODE = "477003"
        BuildConfigUtil.VERSION_CODE_INT = 477003
        BuildConfigUtil.APPLICATION_ID = packageName
        BuildConfigUtil.UPDATE_URL_GOOGLE_STORE = "https://play.google.com/store/apps/details?id=$packageName"
        BuildConfigUtil.homeActivityClass = HomeActivity::class.java
        BuildConfigUtil.casinoActivityClass = CasinoActivity::class.java
        BuildConfigUtil.logoToolbar = R.drawable.meridian_logo
        BuildConfigUtil.deepLinkHost = this.getString(R.string.deep_link_host)
    }

    private fun configureSecret(secret:String){
        DistributeSettings.start(applicationContext, secret)
    }

    private fun registerLifecycle(){
        registerActivityLifecycleCallbacks(RacingTabs())
    }

    /**
     * Starts the data and push components in order. An exception in any step is printed, the
     * remaining steps are skipped, and startup continues.
     */
    private fun initData(){
        try {
            DataCollector.init(this)
            ModeStartup(this, 1).start()
            Canvas2.start(this)
            ContextStartup(this).start()
            PushTracker.registerEvdeNorManager(applicationContext).registerForPush()
            val pushFilter = DefaultPushFilter()
            val appContext = applicationContext
            val settings = NotificationDefaults.settings
            settings.pushFilter = pushFilter
            settings.context = appContext
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stores a new session and this app in the shared chat helper, reads both back, and starts the
     * session with empty user data. Failures are printed, not rethrown.
     */
    private fun initChat(){
        try {
            val chatSession = SupportChatSession(3)
            val chatHelper = OracleChatDefaults.chatHelper
            chatHelper.chatSession = chatSession
            chatHelper.appContext = this
            val userData = OracleChatUserDataUI()
            val app = chatHelper.appContext as MeridianApp?
            if (app != null) {
                val session = chatHelper.chatSession as SupportChatSession?
                if (session != null) {
                    session.startSession(null, app, userData, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initIpapiConfig() {
        val currentConfig = ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")
        // Without a coverage URL, the IP configuration is left untouched.
        val ipifCoverage = currentConfig.ipifCoverageURL ?: return

        val conf = IpifConfiguration.instance
        // Environment 1 is chosen only for the stagehigh flavor. With FLAVOR fixed earlier, this
        // yields 2.
        conf.environment = if (BuildConfigUtil.FLAVOR == "stagehigh") 1 else 2
        conf.coverageUrl = Uri.parse(ipifCoverage)
        conf.authorizationUrl = Uri.parse(currentConfig.ipifAuthorizationURL)
        conf.redirectUri = Uri.parse(currentConfig.ipifRedirectUri)
        conf.clientId = currentConfig.ipifClientId.orEmpty()
        Log.e("IPIFI", IpifConfiguration.instance.clientId)
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
