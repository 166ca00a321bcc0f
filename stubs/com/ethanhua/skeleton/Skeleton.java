// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: while shown,
// a list shows rows of a placeholder layout in place of its adapter's rows.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
