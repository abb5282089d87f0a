package plib.core.newcomer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

/**
 * The newcomer dialogs show the reward model the manager fetched for a logged-in user. Before a user
 * has logged in the manager hands its callers no model at once, and a dialog opened without a model
 * closes itself and lets the manager's queue go on.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerDialogsTest {

    @Test
    public void withoutALoggedInUserThereIsNoModelAndTheDialogsClose() {
        List<NewcomerRewardModel> heard = new ArrayList<>();
        NewcomerManager.getInstance().fetchRewardModel(model -> heard.add(model));
        assertTrue(heard.size() == 1 && heard.get(0) == null);
        assertNull(NewcomerManager.getInstance().getCurrentModel());

        assertTrue(Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(NewcomerCheckinDialogV1.class).setup().get().isFinishing());
    }
}
