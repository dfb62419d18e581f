package belmevo.app.ui.track.page.trackresult.pager

import app.view.host.b

/**
 * This is a single stateless listener that the translation guide prompt uses.
 */
object TapTargetListener : b.n {

    override fun a(prompt: b, state: Int) {
        // 状态为3或8时结束引导
        if (state == 3 || state == 8) {
            // It finishes the prompt that reported the state.
            prompt.g()
        }
    }
}
