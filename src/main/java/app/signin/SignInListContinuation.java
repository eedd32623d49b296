/*
 * Keeps RegistrationValidator.validateSignIn resumable across a suspension. The list and the index
 * record how far its work has progressed, and value keeps the original argument.
 */
package app.signin;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import registration.validators.RegistrationValidator;

public final class SignInListContinuation extends ContinuationImpl {
    public SignInValue value;
    public List list;
    public int index;
    public Object result;
    public int state;
    public final RegistrationValidator owner;

    public SignInListContinuation(RegistrationValidator registrationValidator, Continuation completion) {
        super(completion);
        this.owner = registrationValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the resume, so state 3 becomes -2147483645. The null argument
        // is replaced by the saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.validateSignIn((SignInValue) null, this);
    }
}
