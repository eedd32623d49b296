package app.suspend.continuation

import sorting.ItemComparator as DonationComparator
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUI
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUIDonators
import config.ConfigStore
import result.Failure
import result.Result2
import result.Success
import base.BaseUseCase as BaseSource
import validation.errors.ErrorCodes
import app.betting.EventHolder
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import api.service.BettingApi
import app.dispatch3.AnalyticsTracker
import app.viewmodel2.call

class DonationRemoteSource(val remoteSource: EventHolder) : BaseSource(6) {

    /**
     * Any exception from the fetch becomes requestFailed; a Failure result keeps its own error
     * code.
     */
    suspend fun getDonators(donationsId: Long): Result2<*> {

        val res1 = try {
            val url = "${donationsHost()}api/get_donators?donations_id=$donationsId"
            remoteSource.api.fetchDonators(url)
        } catch (e: Exception) {
            return Failure(ErrorCodes.requestFailed)
        }

        return if (res1 is Failure) {
            Failure(res1.error)
        } else {
            // Null data stays null here, so callers can get Success(null) rather than an empty
            // list.
            val list = (res1 as Success<DonatorsListResponse?>).data
            val mappedList = list?.map {
                it.mapToUIDonators()
            }

            Success(mappedList)
        }
    }

    /** The campaigns that take donations, as ViewModelActionCoroutine kind 14 posts them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun load() = getDonations() as Result2<List<be.evvaria.meridianbet.core.modelui.DonationUI>>

    suspend fun getDonations(): Result2<*> {
        // With no initial configuration the filter below compares against "", keeping only
        // donations whose websiteId is empty.
        val websiteId: String = ConfigStore.initialConfiguration?.donationsWebsiteId ?: ""
        val res = try {
            remoteSource.api.fetchDonations("${donationsHost()}api/get_donations")
        } catch (e: Exception) {
            return Failure(ErrorCodes.requestFailed)
        }

        return if (res is Failure) {
            Failure(res.error)
        } else {
            val list = (res as Success<DonationListResponse?>).data
            // Only unfinished donations for this website are kept, ordered by
            // DonationComparator(7); null data gives an empty list.
            val mappedList = list?.map {
                it.mapToUI()
            }?.filter {
                it.websiteId == websiteId && !it.isFinished
            }?.sortedWith(DonationComparator(7)) ?: emptyList()

            Success(mappedList)
        }
    }

    /** A donation of the player's money to campaign [donationsId] (the donations service books it on the balance). */
    suspend fun makeDonation(donationsId: Long, value: MakeDonationValue): Result2<*> = try {
        remoteSource.api.sendDonation("${donationsHost()}api/make_donation?donations_id=$donationsId&amount=${value.amount}&anonymous=${value.anonymous}")
    } catch (e: Exception) {
        Failure(ErrorCodes.requestFailed)
    }
}

/** The donations service's address (meridian_config.json donationsHostUrl). */
private fun donationsHost() = ConfigStore.meridianConfig?.donationsHostUrl.orEmpty()

/** EventHolder's source (AnalyticsTracker kind 20: the donations remote over the betting API) under the name the donation calls read. */
private val EventHolder.api: AnalyticsTracker get() = source

/** The donors of a campaign from the donations service at [url] (the betting API's client). */
private suspend fun AnalyticsTracker.fetchDonators(url: String) = call { (appComponent as BettingApi).getDonatorsList("application/json", url) }

/** The donation campaigns from the donations service at [url]. */
private suspend fun AnalyticsTracker.fetchDonations(url: String) = call { (appComponent as BettingApi).getDonationList("application/json", url) }

/** Sends a donation to the donations service at [url]. */
private suspend fun AnalyticsTracker.sendDonation(url: String) = call { (appComponent as BettingApi).makeDonation(url) }
