/*
 * Gives Mod Menu a factory that builds this mod's OptionsScreen as its config screen.
 */
package com.bellatix.modMenu;

import com.bellatix.gui.OptionsScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuCompat implements ModMenuApi {


    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call constructs a new OptionsScreen from the parent screen Mod Menu passes in.
        return OptionsScreen::new;
    }
}
