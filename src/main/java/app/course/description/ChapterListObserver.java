/*
 * Turns each observed chapter list into the flat list of segments that the lessons fragment's
 * adapter shows. The segments are joined chapter by chapter, in order, into a fresh list that
 * replaces the adapter's list, and then every row is redrawn. The fragment's adapter must already
 * be assigned, or the call throws.
 */
package app.course.description;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.networking.response.Chapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterListObserver implements androidx.lifecycle.Observer {
    public final LessonsFragment owner;

    public ChapterListObserver(LessonsFragment lessonsFragment) {
        this.owner = lessonsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LessonsFragment fragment = this.owner;
        // A null value passes this cast, but the not-null check below then throws, so the observed
        // data is expected never to be null.
        Iterable chapters = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LessonsAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(chapters, "it");
        // Flatten the lessons of every chapter into a single list.
        ArrayList items = new ArrayList<>();
        for (Chapter chapter : (Iterable<Chapter>) chapters) {
            CollectionsKt.addAll(items, chapter.segments);
        }
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        // The previous list is replaced rather than extended. An empty chapter list leaves the
        // adapter with no rows.
        adapter.segments = items;
        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Every row is refreshed, because the new list is not diffed against the old one.
        recyclerAdapter.notifyDataSetChanged();
    }
}
