/*
 * Stand-in for the ProGuides server (stubs/server): payments/gateways/google-play/verify, where the
 * app sends the receipt (Play's purchase JSON) of a purchase Play reported as paid. The receipt must
 * have Play's form (purchaseToken, productId or productIds, purchaseState 0) and name a purchase
 * that Play's record holds as paid by this user; only a test's own call
 * (ServerState.recordPaidPlayPurchase) adds one. A verified pack credits its points, a plan makes
 * the user Pro; a receipt counts once.
 */
package stubserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class PaymentRoutes {
    private static final String API = "/api/v2/";

    private final ServerState state;

    PaymentRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("POST", API + "payments/gateways/google-play/verify", this::verify);
    }

    private StubServer.Reply verify(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String receipt = call.field("receipt");
        Map<String, Object> purchase;
        try {
            Object parsed = receipt == null ? null : Json.parse(receipt);
            purchase = parsed instanceof Map ? Json.asObject(parsed) : null;
        } catch (IOException | RuntimeException e) {
            purchase = null;
        }
        if (purchase == null || !(purchase.get("purchaseToken") instanceof String)) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        String sku = purchase.get("productId") instanceof String ? (String) purchase.get("productId") : null;
        List<Object> skus = Json.asList(purchase.get("productIds"));
        if (sku == null && skus.size() == 1 && skus.get(0) instanceof String) {
            sku = (String) skus.get(0);
        }
        Object purchaseState = purchase.get("purchaseState");
        if (sku == null || !(purchaseState instanceof Number) || ((Number) purchaseState).intValue() != 0) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        String refusal = state.verifyPlayPurchase(account, (String) purchase.get("purchaseToken"), sku);
        if (refusal != null) {
            throw new StubServer.ApiError(422, refusal);
        }
        return new StubServer.Reply(200, Json.object("message", "Verified."));
    }
}
