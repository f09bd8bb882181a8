/*
 * Turns a list of app Danmaku models into a DanmakuFlameMaster IDanmakus collection. The
 * constructor stores the context and a fresh timer in the base parser's fields, and parse reads
 * both. parse builds one BaseDanmaku per model, applying the caller's text scale, alpha and speed
 * to every item. Items that cannot be created or that throw are skipped. setDisplayer returns the
 * parser so calls can be chained.
 */
package com.quanonor.tvapp.ui.components.detail

import android.graphics.Color as AndroidColor
import com.quanonor.tvapp.data.models.Danmaku
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.util.DanmakuUtils

/**
 * 将 Danmaku 模型列表转换为弹幕库可用的 IDanmakus
 */
internal class DanmakuListParser(
    context: DanmakuContext,
    private val danmakuList: List<Danmaku>,
    private val textScale: Float,
    private val alpha: Float,
    private val speed: Float
) : BaseDanmakuParser() {
    
    /**
     * mTimer and mContext must be set before parse runs, because every created item is bound to
     * this timer and built from this context's factory and flags.
     */
    init {
        mTimer = DanmakuTimer()
        this.mContext = context
    }
    
    override fun parse(): IDanmakus {
        val danmakus = Danmakus(0, false, mContext.baseComparator)
        // 只对成功加入的弹幕计数
        var index = 0
        
        // Any exception inside one item's block drops only that item, and index is not advanced
        // for it, so indices stay consecutive over the added items.
        danmakuList.forEach { danmaku ->
            try {
                // 通过 DanmakuContext 的工厂创建弹幕
                val drawItem: BaseDanmaku = mContext.mDanmakuFactory.createDanmaku(1, mContext) ?: return@forEach
                
                // 内容填充
                DanmakuUtils.fillText(drawItem, danmaku.text)
                
                // 设置时间（从秒转换为毫秒）
                drawItem.time = (danmaku.time * 1000).toLong()
                
                // 样式参数
                drawItem.textSize = 35f * textScale
                
                // 解析颜色
                val parsedColor = try {
                    // A leading "#" goes to parseColor. A "0x" prefix is read as hex with the
                    // alpha byte forced to FF, e.g. "0xFF0000" becomes 0xFFFF0000. Any other text,
                    // or a parse failure, falls back to white.
                    when {
                        danmaku.color.startsWith("#") -> {
                            AndroidColor.parseColor(danmaku.color)
                        }
                        danmaku.color.startsWith("0x") -> {
                            (danmaku.color.substring(2).toLong(16) or 0xFF000000L).toInt()
                        }
                        else -> {
                            AndroidColor.WHITE
                        }
                    }
                } catch (e: Exception) {
                    AndroidColor.WHITE
                }
                
                // 应用透明度
                val colorWithAlpha = (alpha.coerceIn(0f, 1f) * 255).toInt() shl 24 or (parsedColor and 0x00FFFFFF)
                drawItem.textColor = colorWithAlpha
                // -16777216 is 0xFF000000, opaque black. Opaque black text, and any colour whose
                // signed value is at or below it, gets a white (-1) shadow. Other colours, such as
                // white (-1), get a black shadow.
                drawItem.textShadowColor = if (parsedColor <= -16777216) -1 else AndroidColor.BLACK
                
                // 绑定 Timer 与全局标志
                drawItem.setTimer(mTimer)
                drawItem.flags = mContext.mGlobalFlagValues
                
                // 基础元数据
                drawItem.index = index
                drawItem.padding = 5
                drawItem.priority = 0
                drawItem.isLive = false
                // 弹幕速度 -> 显示时长（基准 5000ms 上下调节）
                val durationMs = ((5000L / speed).toLong()).coerceIn(2000L, 10000L)
                drawItem.duration = Duration(durationMs)
                
                // 同步操作
                synchronized(danmakus.obtainSynchronizer()) {
                    danmakus.addItem(drawItem)
                }
                index++
            } catch (e: Exception) {
            }
        }
        return danmakus
    }

    /**
     * Overridden only to return this parser rather than the base type.
     */
    override fun setDisplayer(disp: IDisplayer): BaseDanmakuParser {
        super.setDisplayer(disp)
        return this
    }
}
