/*
 * A final subclass of BaseDataSource that declares no members, so it only inherits.
 */
package app.model2;

public final class NetworkBase extends BaseDataSource {
}
