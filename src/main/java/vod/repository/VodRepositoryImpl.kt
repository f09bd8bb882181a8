/*
 * Wraps the hot-item and keyword-search VOD API calls, each run on the IO dispatcher and turned
 * into a Result. Codes 1 or 200 give success with the payload, other codes give a failure with the
 * response message, and thrown exceptions become failures.
 */
package vod.repository

import com.quanonor.tvapp.api.service.VodApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import v2.ApiClientProvider

class VodRepositoryImpl(
    private val vodApiService: VodApiService
) : ApiClientProvider {

    override suspend fun getHotVod(limit: Int) = withContext(Dispatchers.IO) {
        try {
            val response = vodApiService.getHotVod(limit)
            if (response.code == 1 || response.code == 200) {
                Result.success(response.data)
            } else {
                Result.failure(Exception(response.msg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun searchVod(keyword: String, size: Int) = withContext(Dispatchers.IO) {
        try {
            // The second argument is always passed as null, and only the list inside the response
            // data is returned.
            val response = vodApiService.searchVod(keyword, null, size)
            if (response.code == 1 || response.code == 200) {
                Result.success(response.data.list)
            } else {
                Result.failure(Exception(response.msg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
