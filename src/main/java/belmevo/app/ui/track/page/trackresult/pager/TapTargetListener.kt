/*
 * Shared singleton state listener for the translate guide prompt. It finishes the prompt on two
 * specific state codes.
 */
package belmevo.app.ui.track.page.trackresult.pager

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

object TapTargetListener : MaterialTapTargetPrompt.PromptStateChangeListener {

    override fun onPromptStateChanged(prompt: MaterialTapTargetPrompt, state: Int) {
        // 状态为3或8时结束引导
        if (state == 3 || state == 8) {
            prompt.finish()
        }
    }
}
