package ir.talsatra.bazik.y.account;

/**
 * Exposes the sync adapter for the contacts authority. When a sync ends it sends FINISHED, both as
 * a local broadcast and as one limited to this package, with the friends (List&lt;Friend&gt;,
 * Parceler) under EXTRA_DATA when it succeeded.
 */
public class ContactService extends SyncService {

    public static final String FINISHED = "ContactService.FINISHED";
    public static final String EXTRA_DATA = "Data";
}
