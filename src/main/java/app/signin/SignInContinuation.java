/*
 * Keeps RegistrationValidator.validateMultiLoginSignIn resumable across a suspension. It stores
 * the sign-in value and a list alongside the resumed result and the state label.
 */
package app.signin;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import registration.validators.RegistrationValidator;

public final class SignInContinuation extends ContinuationImpl {
    public SignInValue value;
    public List list;
    public Object result;
    public int state;
    public final RegistrationValidator owner;

    public SignInContinuation(RegistrationValidator registrationValidator, Continuation completion) {
        super(completion);
        this.owner = registrationValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so state 1 becomes -2147483647. The method is then re-entered
        // with null, because the value field already holds the argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.validateMultiLoginSignIn((SignInValue) null, this);
    }
}
