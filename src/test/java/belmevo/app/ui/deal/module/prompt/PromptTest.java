package belmevo.app.ui.deal.module.prompt;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belmevo.app.testing.ServerRule;

/** The search prompts for a typed text come from the deals server, the text whole (a space in it too). */
@RunWith(RobolectricTestRunner.class)
public class PromptTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void aTwoWordTextIsPromptedWhole() throws Exception {
        DealSearchPromptModuleViewModel prompts = new DealSearchPromptModuleViewModel();
        prompts.onQueryChanged("kitchen scale");
        ServerRule.await(() -> !prompts.data.get().isEmpty());
        assertEquals(1, prompts.data.get().size());
        assertEquals("Wireless kitchen scale", prompts.data.get().get(0).second.getProductType());
    }
}
