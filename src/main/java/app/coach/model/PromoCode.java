package app.coach.model;

/**
 * The code is stored as given, with no trimming or case change.
 */
public final class PromoCode {
    public final String code;

    public PromoCode(String str) {
        y.u.c.j.e(str, "code");
        this.code = str;
    }
}
