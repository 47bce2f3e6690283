package ui.message;

import com.midazo.threeheros.ui.main.message.MessageFragment;

public interface MessageFragmentInjector {
    void injectMessageFragment(MessageFragment fragment);
}
