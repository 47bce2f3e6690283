package ui.message;

import com.midazo.threeheros.ui.main.message.MessageSystemListFragment;

public interface MessageSystemListFragmentInjector {
    void injectMessageSystemListFragment(MessageSystemListFragment fragment);
}
