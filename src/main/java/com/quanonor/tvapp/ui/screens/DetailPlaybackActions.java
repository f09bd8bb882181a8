/*
 * Runs one of three playback actions on the detail screen against the DetailScreenState read from
 * a Compose State at the moment of the press, so each press sees the latest screen state. Each
 * action that finds its target ends in a DetailViewModel call, which selects an episode or sets
 * the playback speed. Episode lookups go through DetailPageKt.currentSeasons and
 * sortedPlaySourceNames. When no episode is found, the action does nothing.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.State;

import com.quanonor.tvapp.data.models.AnimeDetail;
import com.quanonor.tvapp.data.models.PlaySeason;
import com.quanonor.tvapp.data.models.PlaySource;
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel;
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers for the detail screen. The constructor used fixes the variant: the
 * BoxScope one gives 0 (play), (viewModel, state) gives 2 (speed), and (state, viewModel)
 * gives 1 (next episode).
 */
public final class DetailPlaybackActions implements Function0 {
    public final DetailViewModel viewModel;
    public final State state;
    public final int variant;

    /**
     * The BoxScope argument only selects this constructor; it is neither stored nor used.
     */
    public DetailPlaybackActions(BoxScope boxScope, DetailViewModel detailViewModel, State state) {
        this.variant = 0;
        this.viewModel = detailViewModel;
        this.state = state;
    }

    public DetailPlaybackActions(DetailViewModel detailViewModel, State state) {
        this.variant = 2;
        this.viewModel = detailViewModel;
        this.state = state;
    }

    public DetailPlaybackActions(State state, DetailViewModel detailViewModel) {
        this.variant = 1;
        this.state = state;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Play the current episode, else the one from the history record, else the first one
                State state = this.state;
                // A non-null current episode wins outright and skips both fallbacks below.
                PlaySeason playSeason = ((DetailScreenState) state.getValue()).getContent().getCurrentEpisode();
                DetailViewModel detailViewModel = this.viewModel;
                if (playSeason == null) {
                    HistoryRecord historyRecord = detailViewModel.getHistoryRecord();
                    if (historyRecord != null) {
                        // A linear search finds the first season whose nid equals the history
                        // record's episode nid. With no match, the loop leaves match null.
                        Iterator it = DetailPageKt.currentSeasons((DetailScreenState) state.getValue()).iterator();
                        Object match;
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            if (((PlaySeason) match).getNid() == historyRecord.getEpisodeNid()) {
                                break;
                            }
                        }
                        playSeason = (PlaySeason) match;
                        if (playSeason != null) {
                            playSeason.getName();
                        } else {
                            // A history record pointing at an episode missing from the current
                            // season list falls back to the first episode, the same as having no
                            // record.
                            playSeason = (PlaySeason) CollectionsKt.firstOrNull(DetailPageKt.currentSeasons((DetailScreenState) state.getValue()));
                        }
                    } else {
                        playSeason = (PlaySeason) CollectionsKt.firstOrNull(DetailPageKt.currentSeasons((DetailScreenState) state.getValue()));
                    }
                }
                // If currentSeasons is empty, every fallback yields null and nothing is selected
                // or hidden.
                if (playSeason != null) {
                    detailViewModel.selectEpisode(playSeason);
                    detailViewModel.hideControls();
                    break;
                }
                break;
            case 1:
                // Select the episode following the current one in the current play source
                PlaySeason nextEpisode;
                DetailScreenState value = (DetailScreenState) this.state.getValue();
                PlaySeason currentEpisode = value.getContent().getCurrentEpisode();
                if (currentEpisode == null) {
                    nextEpisode = null;
                } else {
                    AnimeDetail animeDetail = value.getContent().getAnimeDetail();
                    if (animeDetail == null) {
                        nextEpisode = null;
                    } else {
                        String currentSource = value.getContent().getCurrentPlaySource();
                        // An empty current source name is replaced by the first entry of
                        // sortedPlaySourceNames. If that is empty too, there is no next episode.
                        if (currentSource.length() != 0 || (currentSource = (String) CollectionsKt.firstOrNull(DetailPageKt.sortedPlaySourceNames(animeDetail))) != null) {
                            Map playData = animeDetail.getPlayData();
                            PlaySource playSource = (PlaySource) playData.get(currentSource);
                            if (playSource == null) {
                                nextEpisode = null;
                            } else {
                                List<PlaySeason> seasons = playSource.getSeasons();
                                if (seasons == null) {
                                    nextEpisode = null;
                                } else {
                                    // With three seasons and the current episode at index 1, this
                                    // returns index 2. At index 2 it asks for index 3, and
                                    // getOrNull gives null. If the current episode is absent from
                                    // this source's list, indexOf gives -1 and index 0 is chosen.
                                    nextEpisode = CollectionsKt.getOrNull(seasons, seasons.indexOf(currentEpisode) + 1);
                                }
                            }
                        } else {
                            nextEpisode = null;
                        }
                    }
                }
                // Unlike the play action, this only selects the episode and leaves the controls as
                // they are.
                if (nextEpisode != null) {
                    this.viewModel.selectEpisode(nextEpisode);
                    break;
                }
                break;
            default:
                // Cycle playback speed 1.0 -> 1.25 -> 1.5 -> 2.0, anything else back to 1.0
                float playbackSpeed = ((DetailScreenState) this.state.getValue()).getPlayback().getPlaybackSpeed();
                // The next speed is picked by exact float equality. 1.0 gives 1.25, 1.25 gives 1.5
                // and 1.5 gives 2.0, while 2.0 or any unlisted value such as 0.75 gives 1.0.
                float nextSpeed = playbackSpeed != 1.0f ? playbackSpeed != 1.25f ? playbackSpeed == 1.5f ? 2.0f : 1.0f : 1.5f : 1.25f;
                this.viewModel.updatePlaybackSpeed(nextSpeed);
                break;
        }
        return Unit.INSTANCE;
    }
}
