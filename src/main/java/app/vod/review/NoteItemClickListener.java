/*
 * Forwards a click on a note row's option button to the adapter callback, with the position read
 * at click time. That position can be RecyclerView.NO_POSITION (-1) for an unbound holder, and a
 * null callback ignores the click.
 */
package app.vod.review;

import android.view.View;

public final class NoteItemClickListener implements View.OnClickListener {
    public final BelvoNiaNotesAdapter.NoteItemClickCallback callback;
    public final OptionViewHolder holder;

    public NoteItemClickListener(BelvoNiaNotesAdapter.NoteItemClickCallback callback, OptionViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaNotesAdapter.NoteItemClickCallback callback = this.callback;
        OptionViewHolder holder = this.holder;
        if (callback != null) {
            callback.onNoteClicked(holder.getBindingAdapterPosition());
        }
    }
}
