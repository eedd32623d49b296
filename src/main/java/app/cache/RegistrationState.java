package app.cache;

import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse;
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse;
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import validation.errors.FieldType;

/**
 * Process-wide registration state kept across screens.
 */
public abstract class RegistrationState {
    public static FieldType fieldTypeA;
    public static FieldType fieldTypeB;
    public static FieldType fieldTypeC;
    public static String lastEmail;
    public static String lastPhone;
    public static CpfConsultApiResponse cpfConsult;
    public static PeruPersonFactilizaResponse lastPeruPerson;
    public static PeruPersonFactilizaResponse peruPerson;
    /** The CPF and Factiliza lookups' last queried values and their cached outcomes (RemoteDataSource). */
    public static String cpfQuery;
    public static FieldType cpfError;
    public static FieldType factilizaCached;
    /** The fast-registration providers the server offers (RegistrationApi.loadAccountTypes); kept until the next successful load. */
    public static List<Object> cache = CollectionsKt.emptyList();
    /** The e-mail check's outcome for lastEmail (VerificationRepository.validateEmail); null = accepted or not checked. */
    public static Object lastResult;
    /**
     * The boolean seenIds and the set seenIds2 are separate fields with separate getters.
     */
    public static boolean seenIds;
    public static String peruQuery;
    public static String lastQuery = "";
    public static String userEmail = "";
    public static String userPhone;

    public static boolean registerFlag;
    /** The registration phone row's SMS: sent, its resend countdown running, the code verified (PhoneVerificationView). */
    public static boolean smsSent;
    public static boolean smsTimerActive;
    public static boolean phoneVerified;
    public static boolean hasItsme;
    public static boolean hasSumSub;
    public static List<FastRegisterCheckUI> registerChecks = CollectionsKt.emptyList();
    public static final LinkedHashSet seenIds2 = new LinkedHashSet();

    public static PeruPersonFactilizaResponse getPeruPerson() {
        return peruPerson;
    }

    public static boolean getSeenIds() {
        return seenIds;
    }

    public static LinkedHashSet getSeenIds2() {
        return seenIds2;
    }

    /**
     * True only if the register checks list holds the SumSub marker object.
     */
    public static boolean isSumSubRegister() {
        return registerChecks.contains(FastRegisterCheckUI.SumSubRegisterUI.INSTANCE);
    }

    public static boolean isItsmeRegister() {
        return registerChecks.contains(FastRegisterCheckUI.ItsmeRegisterUI.INSTANCE);
    }

    /**
     * Clears to an empty string, not null; userPhone starts out null before this is called.
     */
    public static void clearUserPhone() {
        userPhone = "";
    }

    public static void clearUserEmail() {
        userEmail = "";
    }
}
