package ir.talsatra.bazik.y.model;

/**
 * An entry of user_transactions. Only named as the element type of ApiService.getTransactions,
 * which nothing calls, so no field is read yet.
 */
public class Transaction {
}
