/*
 * DEFAULT is 0, but it is set by a method call rather than as a compile-time constant.
 */
package app.network.api;

public interface Defaults {

    int DEFAULT =createDefault();

    static int createDefault() { return 0; }

}
