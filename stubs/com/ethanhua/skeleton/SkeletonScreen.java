// Stand-in for the Skeleton library's screen (com.ethanhua:skeleton): shows or hides the placeholder.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
