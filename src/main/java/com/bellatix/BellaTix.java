/*
 * Client entrypoint: loads Config, then adds a settings button, opening OptionsScreen over the
 * current screen, to class_433 screens that show a return-to-menu or disconnect button.
 */
package com.bellatix;

import com.bellatix.gui.Config;
import com.bellatix.gui.OptionsScreen;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BellaTix implements ClientModInitializer {
	public static final String MOD_ID = "projectile-fix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Load config at startup
		Config.load();

		ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
			// Only inject into the Game Menu (Pause Screen)
			if (screen instanceof class_433) {
				setupButtonOn(screen);
			}
		});

		LOGGER.info("[BellaTix] Successfully Loaded.");
	}

	/**
	 * Matches each widget's text against the translated strings for both keys, so the check
	 * follows the active language.
	 */
	private static void setupButtonOn(class_437 screen) {
		List<class_339> buttons = Screens.getButtons(screen);
		boolean showButton = false;

		for (class_339 widget : buttons) {
			String msg = widget.method_25369().getString();
			if (msg.equals(class_1074.method_4662("menu.returnToMenu")) || msg.equals(class_1074.method_4662("menu.disconnect"))) {
				showButton = true;
			}
		}

		// Button sits 165 px from the right edge, 10 px down, 150x20; at width 854 it spans x 689
		// to 839.
		if (showButton) {
			class_4185 optionsButton = class_4185.method_46430(
					class_2561.method_43470("Projectile Fix Settings"),
					btn -> class_310.method_1551().method_1507(new OptionsScreen(screen)))
					.method_46433(screen.field_22789 - 165, 10)
					.method_46437(150, 20)
					.method_46431();
			// The list from Screens.getButtons is the screen's own button list, so adding to it
			// shows the button.
			buttons.add(optionsButton);
		}
	}
}
