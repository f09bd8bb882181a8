package com.quanonor.tvapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.viewmodels.HistoryUiState
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.PageState
import com.quanonor.tvapp.ui.viewmodels.ScrollPosition
import com.quanonor.tvapp.ui.viewmodels.UserUiState
import org.koin.androidx.compose.koinViewModel

/**
 * 记住页面状态管理器；页面状态存放在 activity 的 MainViewModel 中，离开页面后仍然保留
 */
@Composable
fun rememberPageState(
    pageKey: String,
    viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
): PageStateManager = remember(pageKey, viewModel) { PageStateManager(pageKey, viewModel, viewModel.getPageState(pageKey)) }

/**
 * 页面状态管理器
 * 用于管理页面的焦点状态和滚动位置
 */
class PageStateManager(
    private val pageKey: String,
    private val mainViewModel: MainViewModel,
    private val pageState: PageState?
) {
    /**
     * Callers must register a requester under an item's key here before requestFocusAfterDelay can
     * restore focus to that item.
     */
    val focusRequesters = mutableMapOf<String, FocusRequester>()
    val focusedItemKey = mutableStateOf(pageState?.focusedItemKey)
    /**
     * Values are stored as Any; savePageState only reads LazyListState and LazyGridState, and
     * anything else is saved as a default ScrollPosition.
     */
    val scrollStates = mutableMapOf<String, Any>()
    val customData = mutableStateMapOf<String, Any>().apply {
        pageState?.customData?.forEach { (key, value) ->
            put(key, value)
        }
    }

    /** 是否有之前保存的页面状态 */
    val hasState: Boolean get() = pageState != null

    /**
     * 列表项的焦点修饰符：登记 FocusRequester，获得焦点时记下该项的 key
     */
    @Composable
    fun Item(key: Any, itemFocusable: Boolean): Modifier {
        val itemKey = key.toString()
        val requester = remember(itemKey) { FocusRequester() }
        focusRequesters[itemKey] = requester
        return Modifier
            .focusRequester(requester)
            .focusProperties { canFocus = itemFocusable }
            .onFocusChanged { if (it.hasFocus) focusedItemKey.value = itemKey }
    }

    /** 滚动位置已由 rememberLazyGridState 恢复，这里恢复焦点 */
    suspend fun restoreStateNonBlocking() {
        requestFocusAfterDelay()
    }

    /**
     * 登录且列表加载完成、不为空时，把焦点恢复到之前的项目
     */
    suspend fun resetSelection(shouldReset: Boolean, currentUserState: UserUiState, currentHistoryState: HistoryUiState) {
        if (!shouldReset) return
        if (currentUserState.loginState !is LoginState.LoggedIn) return
        if (currentHistoryState.isLoading || currentHistoryState.followingItems.isEmpty()) return
        requestFocusAfterDelay()
    }
    
    /**
     * 创建一个DisposableEffect来在组件销毁时保存状态
     */
    @Composable
    fun SaveStateOnDispose() {
        // Saving happens only when this effect leaves composition, so state is written once per
        // page exit, not on every scroll.
        DisposableEffect(pageKey) {
            onDispose {
                savePageState()
            }
        }
    }
    
    /**
     * 为LazyVerticalGrid创建rememberLazyGridState并恢复滚动位置
     */
    @Composable
    fun rememberLazyGridState(key: String): androidx.compose.foundation.lazy.grid.LazyGridState {
        // With no saved page state, or no entry for this key, the grid starts at item 0, offset 0.
        val scrollPosition = pageState?.scrollPositions?.get(key)
        val gridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState(
            initialFirstVisibleItemIndex = scrollPosition?.index ?: 0,
            initialFirstVisibleItemScrollOffset = scrollPosition?.offset ?: 0
        )
        
        // 保存滚动状态引用
        scrollStates[key] = gridState
        
        return gridState
    }
    
    /**
     * 为LazyRow/LazyColumn创建rememberLazyListState并恢复滚动位置
     */
    @Composable
    fun rememberLazyListState(key: String): androidx.compose.foundation.lazy.LazyListState {
        val scrollPosition = pageState?.scrollPositions?.get(key)
        val listState = androidx.compose.foundation.lazy.rememberLazyListState(
            initialFirstVisibleItemIndex = scrollPosition?.index ?: 0,
            initialFirstVisibleItemScrollOffset = scrollPosition?.offset ?: 0
        )
        
        // 保存滚动状态引用
        scrollStates[key] = listState
        
        return listState
    }
    
    /**
     * 延迟请求焦点到之前保存的项目
     */
    suspend fun requestFocusAfterDelay() {
        focusedItemKey.value?.let { key ->
            val focusRequester = focusRequesters[key]
            if (focusRequester != null) {
                // The short wait gives the restored item time to be composed. If requestFocus
                // fails, the error is ignored and focus stays where it was.
                kotlinx.coroutines.delay(100)
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    // 忽略焦点请求失败
                }
            }
        }
    }
    
    /**
     * 保存当前页面状态
     */
    private fun savePageState() {
        val scrollPositions = scrollStates.mapValues { (_, state) ->
            when (state) {
                is androidx.compose.foundation.lazy.LazyListState -> {
                    ScrollPosition(
                        index = state.firstVisibleItemIndex,
                        offset = state.firstVisibleItemScrollOffset
                    )
                }
                is androidx.compose.foundation.lazy.grid.LazyGridState -> {
                    ScrollPosition(
                        index = state.firstVisibleItemIndex,
                        offset = state.firstVisibleItemScrollOffset
                    )
                }
                else -> ScrollPosition()
            }
        }
        
        // Replaces the page's whole state. The two positional sets are always empty, so their
        // earlier contents are dropped.
        mainViewModel.updatePageState(
            pageKey = pageKey,
            state = PageState(
                scrollPositions = scrollPositions,
                focusedItemKey = focusedItemKey.value,
                emptySet(),
                emptySet(),
                customData = customData.toMap()
            )
        )
    }
}
