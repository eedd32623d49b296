/*
 * Wraps calls to two DAOs, an EventDao and a BannerDaoHolder, so each write returns Success with
 * the DAO's result or a Failure wrapping the caught Exception. The header lookup returns a
 * nullable header instead. Headers are written through either DAO: insertPromoHeaders uses the
 * EventDao and savePromos uses the BannerDaoHolder.
 */
package app.repository

import app.dao.BannerDaoHolder
import app.dao.EventDao
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import kotlin.coroutines.cancellation.CancellationException
import result.Failure
import result.Success
import validation.errors.ExceptionError as ExceptionError2

class PromoRepository(
    val promoDao: EventDao,
    private val promoHeaderDao: BannerDaoHolder
) {


    suspend fun updateStatus(status: Int): Any {
        return try {
            val result = promoDao.updateStatus(status)
            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    /**
     * Clears through the BannerDaoHolder, not the EventDao that updateStatus uses.
     */
    suspend fun deleteAll(): Any {
        return try {
            val result = promoHeaderDao.deleteAll()
            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    /**
     * Catches every Throwable except cancellation, so a failed lookup returns null just like a
     * missing header.
     */
    suspend fun findPromoHeader(str: String): PromoHeaderRoom? {
        return try {
            promoDao.findPromoHeader(str)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it instead of becoming
            // a null result.
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun insertPromoHeaders(promoHeaderRoomList: MutableList<PromoHeaderRoom>): Any {
        return try {
            val result = promoDao.insertPromoHeaders(promoHeaderRoomList)
            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    suspend fun savePromos(promoHeaderRoomList: MutableList<PromoHeaderRoom>): Any {
        return try {
            val result = promoHeaderDao.insertAll(promoHeaderRoomList)
            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }
}
