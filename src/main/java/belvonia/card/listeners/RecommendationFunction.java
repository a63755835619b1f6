/*
 * Maps a report card id to the DAO's findReportCard result for that id through the view model's
 * repository. A null id throws NullPointerException when unboxed.
 */
package belvonia.card.listeners;

import androidx.arch.core.util.Function;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel;

public final class RecommendationFunction implements Function {
    public final BelvoNiaCardViewModel viewModel;

    public RecommendationFunction(BelvoNiaCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        long id = (Long) it;
        return viewModel.repository.reportCardDao.findReportCard(id);
    }
}
