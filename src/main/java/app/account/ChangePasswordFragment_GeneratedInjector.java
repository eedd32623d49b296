package app.account;

/**
 * Hilt injector of ChangePasswordFragment: the fragment component implements it; ChangePasswordFragment has no injected members.
 */
public interface ChangePasswordFragment_GeneratedInjector {
}
