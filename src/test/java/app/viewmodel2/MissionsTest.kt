package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AuthHeaderInterceptor
import api.service.BettingApi
import app.betting.ProfileBundle
import app.casino.AppRepository
import app.repository.MissionPointsRepository
import auth.ProfileService
import be.evvaria.meridianbet.core.room.MeridianDatabase
import ff.MissionsUseCase
import missions.MissionRepository
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionsTest {
    @Test
    fun thePlayersTiersAndPointsComeFromTheServer() {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context) // the stand-in's demo account: BRONZE, 120 mission points
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl())
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // the shared ProfileBundle as DependencyProvider 129-131 make it, and the view model as ServiceFactory case 22 builds it
        val profileBundle = ProfileBundle(ProfileService(retrofit.create(BettingApi::class.java), retrofit), MissionPointsRepository(db.missionPointsDao()))
        val vm = MissionsViewModel(MissionRepository(profileBundle), MissionRepository(profileBundle), MissionsUseCase(profileBundle),
            MissionRepository(profileBundle), MissionRepository(profileBundle), MissionRepository(profileBundle), AppRepository())

        // the tier screen's load: the server's tiers and the player's points and tier
        vm.load()
        val tiers = (StandIn.await(vm.tiersLiveData).result as Success).data!!
        assertEquals(listOf("BRONZE", "SILVER", "GOLD"), tiers.map { it.type })
        val points = (StandIn.await(vm.pointsLiveData).result as Success).data!!
        // 120 in the seed; tickets that other tests place on the shared stand-in earn more
        assertTrue(points.missionPoints!!.toInt() >= 120)
        assertEquals("BRONZE", points.tier)

        db.close()
    }
}
