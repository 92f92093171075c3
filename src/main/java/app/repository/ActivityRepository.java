package app.repository;

/**
 * Repository field of HomeViewModel and MainViewModel ("dispatcher"); those screens make their
 * calls through GarteVexNetSDK directly, so it holds nothing.
 */
public class ActivityRepository {
}
