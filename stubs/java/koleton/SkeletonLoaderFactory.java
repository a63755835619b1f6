// Stand-in for koleton (skeleton loading), which the registry does not serve: implemented by the
// Application to supply the process-wide SkeletonLoader.
package koleton;

public interface SkeletonLoaderFactory {
    SkeletonLoader newSkeletonLoader();
}
