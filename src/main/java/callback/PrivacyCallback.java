package callback;

/**
 * The answer to the privacy agreement dialog: agreed, or refused.
 */
public interface PrivacyCallback {
    void onRefuse();

    void onAgree();
}
