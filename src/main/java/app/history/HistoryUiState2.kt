package app.history

data class HistoryUiState2(
    val isLoading: Boolean = false,
    val error: String? = null,
    val message: String? = null
)
{
    override fun toString(): String =
        "HistoryUiState(isLoading=$isLoading, error=$error, message=$message)"
}
