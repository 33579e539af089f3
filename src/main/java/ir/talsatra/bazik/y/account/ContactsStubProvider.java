package ir.talsatra.bazik.y.account;

/**
 * Empty provider for the contacts sync authority.
 */
public class ContactsStubProvider extends StubProvider {
}
