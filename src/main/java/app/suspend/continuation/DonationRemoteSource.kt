package app.suspend.continuation

import an.DonationComparator
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUI
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUIDonators
import config.ConfigStore
import result.Failure
import result.Result2
import result.Success
import f50.BaseSource
import validation.errors.ErrorCodes
import app.betting.EventHolder

class DonationRemoteSource(val remoteSource: EventHolder) : BaseSource(6) {

    /**
     * Any exception from the fetch becomes requestFailed; a Failure result keeps its own error
     * code.
     */
    suspend fun getDonators(donationsId: Long): Result2<*> {

        val res1 = try {
            val url = "https://donors.example/api/get_donators?donations_id=$donationsId"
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

    suspend fun getDonations(): Result2<*> {
        // With no initial configuration the filter below compares against "", keeping only
        // donations whose websiteId is empty.
        val websiteId: String = ConfigStore.initialConfiguration?.donationsWebsiteId ?: ""
        val res = try {
            remoteSource.api.fetchDonations("https://donors.example/api/get_donations")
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
}
