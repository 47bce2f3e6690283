package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.midazo.threeheros.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// SgApplication is still out of the build (see README)
@Config(application = Application.class)
public class SingleTextBindingTest {

    @Test
    public void inflatesItsLayoutFromTheMergedResources() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        SingleTextBinding binding = SingleTextBinding.inflate(inflater, null, false);

        assertEquals(R.id.txt_title, binding.textView.getId());
        assertEquals("item_reply2", binding.getRoot().getResources().getResourceEntryName(R.layout.item_reply2));
    }
}
