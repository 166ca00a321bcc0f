// Stand-in for the ethanhua Skeleton library (not served by the registries): the part the app
// calls. A skeleton screen shows placeholder rows in a list until the data arrives.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
