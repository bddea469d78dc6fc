/*
 * Adds one consent save to, or removes it from, the consents buffer that device storage keeps as
 * JSON under the "consents_buffer" preference key. invoke builds a fresh copy through create and
 * runs invokeSuspend on it directly with Unit. invokeSuspend reads the current buffer through
 * DeviceStorage, builds a new entry list and writes the whole buffer back. Variant 0 appends an
 * entry keyed by the save data's a.e unless an equal entry is already present; any other variant
 * drops each entry with that key. The holder's storage must be a DeviceStorage, as both branches
 * cast to it.
 */
package app.consent.lambda;

import app.ack.AsyncStarter;

import kotlin.Unit;

import kotlin.ResultKt;

import collections.CollectionsKt;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import app.context.ConsentStorage;
import app.context.DeviceStorage;
import app.context.PreferencesStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines2.Continuation2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import json.JsonConfig;

import kotlinx.serialization.KSerializer;

/**
 * A two-argument Kotlin suspend block that has no suspension point, so each run finishes inside a
 * single invokeSuspend call.
 */
public final class ConsentsBufferSaveJob extends SuspendLambda implements Function2 {
    // 0 adds the data to the consents buffer, any other value removes matching entries
    public final int variant;
    /**
     * Its storage field is read afresh on each run and cast to DeviceStorage.
     */
    public final ConsentStorageHolder $storage;
    /**
     * Its a.e value is the key that entries are matched on in both variants.
     */
    public final SaveConsentsData $consentsData;

    public ConsentsBufferSaveJob(ConsentStorageHolder storageHolder, SaveConsentsData saveConsentsData, Continuation2 continuation, int variant) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.$storage = storageHolder;
        this.$consentsData = saveConsentsData;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Any nonzero variant is copied as 1; since only 0 is treated apart, a copy behaves the
        // same as the original.
        switch (this.variant) {
            case 0:
                return new ConsentsBufferSaveJob(this.$storage, this.$consentsData, continuation, 0);
            default:
                return new ConsentsBufferSaveJob(this.$storage, this.$consentsData, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast back to the scope and continuation types that create and the
        // superclass expect.
        AsyncStarter asyncStarter = (AsyncStarter) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        ((ConsentsBufferSaveJob) create(asyncStarter, continuation2)).invokeSuspend(Unit.INSTANCE);
        // Returns Unit whatever invokeSuspend produced, which is also Unit on both branches.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        SaveConsentsData consentsData = this.$consentsData;
        ConsentStorageHolder storageHolder = this.$storage;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the value it is resumed with is a failed Result; the
                // Unit that invoke passes always goes through.
                ResultKt.throwOnFailure(obj);
                ConsentStorage storage = storageHolder.storage;
                ConsentsBuffer consentsBuffer = ((DeviceStorage) storage).getConsentsBuffer();
                // The entry pairs the key with the whole save data, so two saves with the same key
                // but different data count as different entries.
                ConsentsBufferEntry entry = new ConsentsBufferEntry(consentsData.a.e, consentsData);
                List entries = consentsBuffer.a;
                // The duplicate check uses ConsentsBufferEntry's equality; when an equal entry
                // exists nothing is written at all.
                if (!entries.contains(entry)) {
                    // toMutableList makes a new list, so the appended entry only reaches storage
                    // through the write below.
                    ArrayList result = CollectionsKt.toMutableList((Collection) entries);
                    result.add(entry);
                    ConsentsBuffer updatedBuffer = new ConsentsBuffer(result);
                    DeviceStorage deviceStorage = (DeviceStorage) storage;
                    ResultKt.checkStorageAccess();
                    PreferencesStore preferences = deviceStorage.preferences;
                    KSerializer serializer = ConsentsBuffer.Companion.serializer();
                    // The full updated buffer is serialized and replaces the stored string, it is
                    // not merged with it.
                    preferences.putString("consents_buffer", JsonConfig.json.encodeToString(serializer, updatedBuffer));
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ConsentStorage storage = storageHolder.storage;
                Iterable entries = (Iterable) ((DeviceStorage) storage).getConsentsBuffer().a;
                ArrayList result = new ArrayList();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Keeps only entries whose key differs: with stored keys 3, 5, 3 and a save
                    // key of 3, the new buffer holds just the entry with key 5.
                    if (((ConsentsBufferEntry) next).a != consentsData.a.e) {
                        result.add(next);
                    }
                }
                // The buffer is rebuilt and written even when no entry matched, so the stored JSON
                // is rewritten on every run of this variant.
                ConsentsBuffer consentsBuffer = new ConsentsBuffer(result);
                DeviceStorage deviceStorage = (DeviceStorage) storage;
                ResultKt.checkStorageAccess();
                PreferencesStore preferences = deviceStorage.preferences;
                KSerializer serializer = ConsentsBuffer.Companion.serializer();
                preferences.putString("consents_buffer", JsonConfig.json.encodeToString(serializer, consentsBuffer));
                return unit;
            }
        }
    }
}
