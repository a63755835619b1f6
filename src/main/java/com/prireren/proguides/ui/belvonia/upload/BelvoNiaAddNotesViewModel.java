/*
 * Holds a mutable list of AsyncComment notes inside a ViewModel, so the list outlives the owning
 * screen's configuration changes.
 */
package com.prireren.proguides.ui.belvonia.upload;

import androidx.lifecycle.ViewModel;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;

import java.util.ArrayList;

public final class BelvoNiaAddNotesViewModel extends ViewModel {

    public final ArrayList<AsyncComment> comments = new ArrayList<>();

}
