/*
 * Registration data goes through an item-list writer. submit saves a list via the writer and
 * returns Unit unless the save suspends. getConfigurations reads the stored registration
 * configuration from the writer's DAO database. A payment collector and a bet-builder view model
 * are kept alongside the writer.
 */
package app.betting;

import java.util.List;

import auth.PaymentCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.repository.BetBuilderViewModel;
import app.repository.ItemListWriter;
import app.dao.RegistrationConfigurationQuery;

import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSubmitter {
    public final ItemListWriter source;
    public final PaymentCollector mapper;
    public final BetBuilderViewModel sink;

    public ListSubmitter(ItemListWriter itemListWriter, PaymentCollector paymentCollector, BetBuilderViewModel betBuilderViewModel) {
        this.source = itemListWriter;
        this.mapper = paymentCollector;
        this.sink = betBuilderViewModel;
    }

    public final Object submit(List list, Continuation continuation) {
        Object result = this.source.saveItems(list, continuation);
        // The suspension marker must be returned as it is so the caller suspends; any other result
        // is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** The stored registration configuration, or null while none is stored (AppInitializer's start). */
    public final Object getConfigurations(Continuation<? super RegisterConfigurationModel> continuation) {
        // Read-only and outside a transaction, on the writer's DAO database.
        return DBUtil.performSuspending(this.source.dao.database, true, false, new RegistrationConfigurationQuery(null, 1), continuation);
    }
}
