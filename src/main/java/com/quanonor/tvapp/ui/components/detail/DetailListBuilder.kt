/*
 * Fills a lazy list in one of three layouts: one episode row per URL, a column of player setting
 * rows, or the my page cards. Each public constructor fixes mode and packs its arguments into ten
 * untyped slots. The class is itself a LazyListScope function, so invoke gets the list's scope,
 * switches on mode and casts the slots back to the types that constructor took. Slot assignment in
 * a constructor and the casts in its branch must stay in step: a mismatch still compiles but
 * throws ClassCastException while the list is built or its items are composed. No state is held
 * beyond the captured arguments.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.screens.ActionCardItem
import com.quanonor.tvapp.ui.screens.GreetingItem
import com.quanonor.tvapp.ui.screens.MyPageAccountItem
import com.quanonor.tvapp.ui.screens.MyPageItem
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.CoroutineScope

// One builder for three lists; mode picks which one: 0 episodes, 1 player settings, 2 my page.
class DetailListBuilder private constructor(
    private val mode: Int,
    private val state: Any?,
    private val onSelect: Any?,
    private val target: Any?,
    private val focusState: Any?,
    private val callback: Any?,
    private val sourceSelected: Any?,
    private val sourceSelectedState: Any?,
    private val scope: Any?,
    private val listState: Any?,
) : (LazyListScope) -> Unit {

    /**
     * Episode layout: episodeUrls goes to target and sets the item count, while every other
     * argument passes unchanged to each EpisodeRowItem. groupSize is carried in scope and
     * episodeIndex in listState.
     */
    constructor(
        episodeUrls: List<String>,
        currentPlayHistory: HistoryRecord?,
        currentState: DetailScreenState,
        currentPlayUrl: List<String?>,
        onEpisodeSelected: (String) -> Unit,
        selectedGroup: MutableIntState,
        groupSize: CoroutineScope,
        episodeIndex: LazyListState,
        actualIndex: MutableIntState,
    ) : this(
        mode = 0,
        state = currentState,
        onSelect = onEpisodeSelected,
        target = episodeUrls,
        focusState = currentPlayUrl,
        callback = currentPlayHistory,
        sourceSelected = selectedGroup,
        sourceSelectedState = actualIndex,
        scope = groupSize,
        listState = episodeIndex,
    )

    /**
     * Settings layout: the Boolean callback and the three Float callbacks land in sourceSelected,
     * sourceSelectedState, scope and listState. Branch 1 reads them back as the danmaku toggle,
     * size, speed and alpha handlers, in that order.
     */
    constructor(
        state: DetailScreenState,
        iconFocusRequester: FocusRequester,
        themeNameState: MutableState<String>,
        onThemeNameChange: (String) -> Unit,
        onFollowSystemChange: (VideoAspectRatioMode) -> Unit,
        actualCurrentTheme: (Boolean) -> Unit,
        sourceSelectedState: (Float) -> Unit,
        soundSelected: (Float) -> Unit,
        greetingText: (Float) -> Unit,
    ) : this(
        mode = 1,
        state = state,
        onSelect = onThemeNameChange,
        target = iconFocusRequester,
        focusState = themeNameState,
        callback = onFollowSystemChange,
        sourceSelected = actualCurrentTheme,
        sourceSelectedState = sourceSelectedState,
        scope = soundSelected,
        listState = greetingText,
    )

    /**
     * Arguments are routed by slot, not by name. onHeartbeat becomes the onSettingsClick of
     * MyPageAccountItem, onSettingsClick becomes its onDataChanged, and onDataChanged becomes its
     * currentUserSource. currentUserSource, onForceRefresh and onRefreshCustomSources are the
     * first three positional MyPageItem arguments, in that order.
     */
    constructor(
        onExit: () -> Unit,
        onHeartbeat: () -> Unit,
        onSettingsClick: State<String?>,
        onDataChanged: MutableState<String>,
        currentUserSource: () -> Unit,
        onForceRefresh: () -> Unit,
        onRefreshCustomSources: () -> Unit,
        ktUpdateViewModel: UpdateViewModel,
        ktNetworkDiagnosticViewModel: SimpleNetworkDiagnosticViewModel,
    ) : this(
        mode = 2,
        state = onDataChanged,
        onSelect = currentUserSource,
        target = onExit,
        focusState = onHeartbeat,
        callback = onSettingsClick,
        sourceSelected = onForceRefresh,
        sourceSelectedState = onRefreshCustomSources,
        scope = ktUpdateViewModel,
        listState = ktNetworkDiagnosticViewModel,
    )

    /**
     * Any mode other than 0 and 1 takes the my page branch. Since the primary constructor is
     * private, only the values 0, 1 and 2 can occur.
     */
    override fun invoke(listScope: LazyListScope) {
        when (mode) {
            0 -> {
                // Adds one item per episode URL, so an empty list adds nothing. For example, three
                // URLs give items 0, 1 and 2, each built from the same captured arguments plus its
                // own index.
                listScope.items(count = (target as List<*>).size) { index ->
                    EpisodeRowItem(
                        episodeUrls = target,
                        currentPlayHistory = callback as HistoryRecord?,
                        currentState = state as DetailScreenState,
                        currentPlayUrl = focusState as List<*>,
                        onEpisodeSelected = onSelect as (String) -> Unit,
                        selectedGroup = sourceSelected as MutableIntState,
                        groupSize = scope as CoroutineScope,
                        episodeIndex = listState as LazyListState,
                        actualIndex = sourceSelectedState as MutableIntState,
                    )(this, index)
                }
            }

            1 -> {
                // Rows are added in a fixed order: playback speed, aspect ratio and the danmaku
                // toggle, then the danmaku detail rows.
                listScope.item {
                    PlaybackSpeedSettingRow(
                        state = state as DetailScreenState,
                        iconFocusRequester = target as FocusRequester,
                        themeNameState = focusState as MutableState<String>,
                        onThemeNameChange = onSelect as (String) -> Unit,
                    )(this)
                }
                listScope.item {
                    AspectRatioSettingItem(
                        state = state as DetailScreenState,
                        onFollowSystemChange = callback as (VideoAspectRatioMode) -> Unit,
                    )(this)
                }
                listScope.item {
                    DanmakuSettingItem(
                        state = state as DetailScreenState,
                        actualCurrentTheme = sourceSelected as (Boolean) -> Unit,
                    )(this)
                }
                // The enabled flag is read here, while the list content is being built, not inside
                // an item. So the size, speed and alpha rows are added only when danmaku is on at
                // the time invoke runs.
                if ((state as DetailScreenState).settings.isDanmakuEnabled) {
                    listScope.item {
                        DanmakuSizeSettingItem(
                            state = state as DetailScreenState,
                            sourceSelectedState = sourceSelectedState as (Float) -> Unit,
                        )(this)
                    }
                    listScope.item {
                        DanmakuSpeedItem(
                            state = state as DetailScreenState,
                            soundSelected = scope as (Float) -> Unit,
                        )(this)
                    }
                    listScope.item {
                        DanmakuAlphaItem(
                            state = state as DetailScreenState,
                            onAlphaChange = listState as (Float) -> Unit,
                        )(this)
                    }
                }
            }

            else -> {
                // My page cards come in a fixed order: action card, account, greeting, then the
                // page item that gets the update and network diagnostic view models.
                listScope.item {
                    ActionCardItem(
                        onExit = target as () -> Unit,
                    )(this)
                }
                listScope.item {
                    MyPageAccountItem(
                        onSettingsClick = focusState as () -> Unit,
                        onDataChanged = callback as State<String?>,
                        currentUserSource = state as MutableState<String>,
                    )(this)
                }
                listScope.item {
                    GreetingItem()
                }
                listScope.item {
                    MyPageItem(
                        onSelect as () -> Unit,
                        sourceSelected as () -> Unit,
                        sourceSelectedState as () -> Unit,
                        updateViewModel = scope as UpdateViewModel,
                        networkDiagnosticViewModel = listState as SimpleNetworkDiagnosticViewModel,
                    )(this)
                }
            }
        }
    }
}
