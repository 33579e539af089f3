package ir.talsatra.bazik.y.model;

/**
 * state of the sign-in page
 */
public enum SignInPageState {
    /**
     * Declaration order sets ordinal(): PHONE_NUMBER is 0, PHONE_VERIFICATION is 1.
     */
    PHONE_NUMBER,
    PHONE_VERIFICATION,
}
