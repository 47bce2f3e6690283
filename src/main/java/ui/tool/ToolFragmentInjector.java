package ui.tool;

import com.midazo.threeheros.ui.main.tool.ToolFragment;

public interface ToolFragmentInjector {
    void injectToolFragment(ToolFragment fragment);
}
