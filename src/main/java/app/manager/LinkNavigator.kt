package app.manager

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 根据 link 字段决定跳转方式：
 *
 * 1. 包含 "http" 或 "https" → 采用 ARouter 跳转到内部 WebView 页面；
 * 2. 包含 "/app/user?id=" → 不做处理；
 * 3. 包含 "/app/pay" → 充值钻石；
 * 4. 包含 "/app/sub" → 充值 VIP；
 * 5. 其余情况 → 使用 [ARouter] 直接按照传入的地址打开。
 */
object LinkNavigator {

    fun navigate(link: String) {
        val postcard = when {
            // Any link containing "http" is caught here first, so a web link that also holds
            // "/app/pay" or "/app/sub" still opens the web page.
            link.contains("http") || link.contains("https") -> ARouter.getInstance()
                .build("/web/Web")
                .withString("web_url", link)

            // Returns from navigate, so nothing is built or navigated.
            link.contains("/app/user?id=") -> {
                // 用户页链接不跳转
                return
            }

            link.contains("/app/pay") -> ARouter.getInstance()
                .build("/recharge/diamonds")

            link.contains("/app/sub") -> ARouter.getInstance()
                .build("/recharge/vip")

            else -> ARouter.getInstance().build(link)
        }
        postcard.navigation()
    }
}
