/*
 * Saves the note typed on the add-notes screen. A note with visible text is stored in the view
 * model's comments, with the player time converted to whole seconds, and the notes list is
 * refreshed. BelvoNiaNotesAdapter turns those seconds back into mm:ss.
 */
package app.vod.review;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BelvoNiaAddNotesBinding;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

/**
 * Adds the typed note at the shown timestamp, then calls UIUtil.hideKeyboard whether or not a note was
 * added.
 */
public final class SendNoteClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public SendNoteClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        BelvoNiaAddNotesBinding binding = activity.binding;
        if (binding.noteEt.getText() != null) {
            Editable text = activity.binding.noteEt.getText();
            // Whitespace-only text counts as empty, so nothing is stored; the stored comment keeps
            // the untrimmed text.
            if (!Intrinsics.areEqual(text == null ? null : StringsKt.trim(text).toString(), "")) {
                // The timestamp text is mm:ss; store it as seconds
                List<String> parts = StringsKt.split(activity.binding.timestampTxt.getText().toString(), new String[]{":"}, false, 0);
                // Only an exact minutes:seconds pair is parsed: "02:05" gives 2 * 60 + 5 = 125,
                // while "1:02:03" or an empty string yields 0.
                int size = parts.size();
                long seconds = 0L;
                if (size == 2) {
                    Long minutes = StringsKt.toLongOrNull(parts.get(0));
                    // A part that is not a number counts as 0, so "xx:05" gives 5.
                    long minuteSeconds = (minutes == null ? 0L : minutes.longValue()) * 60;
                    Long secondsPart = StringsKt.toLongOrNull(parts.get(1));
                    if (secondsPart != null) {
                        seconds = secondsPart;
                    }
                    seconds += minuteSeconds;
                }
                ArrayList<AsyncComment> notes = activity.getViewModel().comments;
                String at = String.valueOf(seconds);
                String comment = String.valueOf(activity.binding.noteEt.getText());
                notes.add(new AsyncComment(at, comment));
                RecyclerView.Adapter adapter = activity.notesAdapter;
                // Rebinds every row, since no insert position is reported.
                adapter.notifyDataSetChanged();
            }
        }
        AppCompatEditText noteEt = activity.binding.noteEt;
        UIUtil.hideKeyboard(activity, noteEt);
    }
}
