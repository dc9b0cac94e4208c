package com.norvino.scena.features;

import static com.norvino.scena.domain.models.Element.ElementTypes.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvino.scena.R;
import com.norvino.scena.ScenaUser;
import com.norvino.scena.di.components.ApplicationComponent;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.models.ElementCircadiano;
import com.norvino.scena.domain.models.ElementMix;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractorImpl;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.features.elementdetail.ElementDetailActivity;
import com.norvino.scena.features.elementdetail.ElementDetailSoftwareAcceleratedActivity;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.folder.ElementFolderListActivity;
import com.norvino.scena.features.noconnection.NoConnectionActivity;
import com.norvino.scena.model.CombinedColor;
import com.norvino.scena.ui.ScenaApp;
import com.norvino.scena.ui.customview.converters.BiodynamicValueConverter;
import com.norvino.scena.ui.customview.converters.RGBValueConverter;
import com.norvino.scena.ui.customview.converters.SingleValueConverter;
import com.norvino.scena.ui.customview.handlers.DoubleLevelBiodynamicElementHandler;
import com.norvino.scena.ui.customview.handlers.TripleLevelRGBElementHandler;
import com.norvino.scena.wrapper.SWDevice;
import com.norvino.scena.wrapper.SWElement;
import com.norvino.scena.wrapper.SWElementBioDynamic;
import com.norvino.scena.wrapper.SWElementCircadiano;
import com.norvino.scena.wrapper.SWElementRGB;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ElementsTest {

    /**
     * The two list ids and the row arrow that opens an element's detail.
     */
    private static final int LIST = R.id.activity_element_list_list_rv, FOLDER = R.id.activity_element_folder_list_list_rv,
            ARROW = R.id.element_item_arrow_iv;
    /** Another client of the stand-in controllers, so that reads do not go through the app's own copies. */
    private static final Map<String, SWDevice> PHONES = new HashMap<>();

    /**
     * Holds the current screen and the opened activities for this test's navigation.
     */
    private final ScenaUser user = new ScenaUser();
    /** Where on the screen the window starts; touches carry screen coordinates as their raw ones. */
    private float windowLeft;

    // ---- the element jobs through the app ----

    @Test
    public void listShowsTheActionElementsAndEachRefreshReReadsTheControllers() throws Exception {
        list(false);
        List<String> names = new ArrayList<>();
        // Strips the " on" or " off" ending, so names compare whatever state the controllers are
        // in.
        rows(LIST).forEach(r -> names.add(r.replaceAll(" o(n|ff)$", "")));
        assertEquals(List.of("Living room ceiling", "Dining table pendant", "Kitchen extractor hood", "Living room blinds",
                "Ground floor lights", "Living room LED strip", "Study desk lamp", "Movie night", "Welcome sequence", "Kitchen",
                "Master bedroom ceiling", "Bathroom fan", "Bedroom blinds", "Hallway circadian light",
                "Home office daylight control", "Landing mixed group", "Kids room lights", "Guest room"), names);
        RecyclerView rv = user.screen().findViewById(LIST);
        List<String> noArrow = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {  // every row has its icon; switches and folders have no arrow
            View row = rv.getChildAt(i), folder = row.findViewById(R.id.element_item_status_folder_iv);
            // Folder rows show the folder icon; every other row shows the status indicator.
            View icon = folder.getVisibility() == View.VISIBLE ? folder : row.findViewById(R.id.element_item_status_indicator);
            assertTrue(names.get(i), ((ImageView) icon).getDrawable() != null);
            if (row.findViewById(ARROW).getVisibility() != View.VISIBLE) {
                noArrow.add(names.get(i));
            }
        }
        assertEquals(List.of("Kitchen extractor hood", "Kitchen", "Bathroom fan", "Guest room"), noArrow);
        // shown() builds the expected row from controller 20002's state as read by the other
        // client.
        assertTrue(rows(LIST).contains(shown("Bathroom fan", 20002, false)));

        // Ten seconds of app time push the last-synced count past 10, so the later check that it
        // is below 10 proves the count started again.
        idle(10000);
        ctl(20002).commute();  // switched elsewhere: pull-to-refresh shows it, and the last-synced count starts again
        pull(R.id.activity_element_list_refresh_layout);
        // The refreshed row has to appear within 8 s of the app's clock.
        within(8000, () -> rows(LIST).contains(shown("Bathroom fan", 20002, false)));
        int synced = synced();
        assertTrue(synced + " s", synced < 10);
        idle(5000);
        // Five seconds of app time add exactly 5 to the count.
        assertEquals(synced + 5, synced());

        ctl(20002).commute();  // the minute timer shows it
        idle(56000);
        within(8000, () -> rows(LIST).contains(shown("Bathroom fan", 20002, false)));

        NetworkRepository network = network();
        network.removeAllDevicesFromNetwork();  // a controller that has not answered yet: empty list, refresh button
        network.addDeviceToNetwork(new Device("127.0.0.3", 5000));
        user.open(ElementListActivity.getCallingIntent(ScenaUser.app()));
        user.waitFor(() -> user.screen().findViewById(R.id.activity_element_list_empty_refresh_btn).isShown());
        user.tap(R.id.activity_element_list_empty_refresh_btn);
        // Eight rows means the refresh button loaded that one controller.
        user.waitFor(() -> rows(LIST).size() == 8);
    }

    @Test
    public void tappingAnElementSwitchesItAndTheRefreshKeepsIt() throws Exception {
        list(false);
        // The starting state is read first, so the test holds whether the pendant begins on or
        // off.
        boolean on = ctl(10002).getStatus() > 0;
        user.tapRow(LIST, "Dining table pendant", 0);
        user.waitFor(() -> rows(LIST).contains("Dining table pendant " + (on ? "off" : "on")));
        assertEquals(!on, ctl(10002).getStatus() > 0);
        idle(3500);  // the refresh 3 s after the switch starts the last-synced count again
        // At most 1 s on the count means a refresh has just run.
        within(5000, () -> synced() <= 1);
        assertTrue(rows(LIST).contains("Dining table pendant " + (on ? "off" : "on")));
    }

    @Test
    public void aFolderShowsItsChildrenToSwitchOpenAndRefresh() throws Exception {
        list(false);
        user.tapRow(LIST, "Kitchen", 0);
        user.follow(ElementFolderListActivity.class);
        // The Kitchen folder holds three children.
        user.waitFor(() -> rows(FOLDER).size() == 3);
        assertEquals("Kitchen", text(R.id.activity_element_folder_list_title_tv));

        // Built before the tap with toggled true, this is the row the light should show once
        // switched.
        String lights = shown("Under-cabinet lights", 10014, true);
        user.tapRow(FOLDER, "Under-cabinet lights", 0);
        // The wait ends when the row shows the switched state and the controller, read untoggled,
        // agrees with it.
        user.waitFor(() -> rows(FOLDER).contains(lights) && shown("Under-cabinet lights", 10014, false).equals(lights));

        ctl(10015).commute();  // switched elsewhere: the folder's pull-to-refresh shows it
        pull(R.id.activity_element_folder_list_refresh_layout);
        within(8000, () -> rows(FOLDER).contains(shown("Kitchen blind", 10015, false)));

        detail(FOLDER, "Kitchen spots");
        // Levels run from 0 to 255 and the label shows the truncated percentage: 127 gives 49.
        assertEquals(percent(ctl(10013).getLevel()) + " %", text(R.id.left_value));
    }

    @Test
    public void aFolderScreenInDemoModeHandsDemoModeOnToItsDetail() throws Exception {
        list(false);
        // The true argument opens folder 10012 in demo mode directly, without going through the
        // list.
        user.open(ElementFolderListActivity.getCallingIntent(ScenaUser.app(), 10012, true));
        user.waitFor(() -> rows(FOLDER).size() == 3);
        ScenaUser.network(-1);  // in demo mode a level needs no network to reach the controller
        detail(FOLDER, "Kitchen spots");
        // The same drag as the dimmer test: to the bottom, then halfway up, which is 50 %.
        drag(.2f, 0, 2, 1.5f);
        assertEquals("50 %", text(R.id.left_value));
        // Half of 255, truncated, is 127.
        user.waitFor(() -> ctl(10013).getLevel() == 127);
    }

    @Test
    public void draggingADimmerSetsItsLevelOnTheController() throws Exception {
        list(false);
        detail(LIST, "Living room ceiling");
        drag(.2f, 0, 2, 1.5f);  // down to 0, then up half the height
        assertEquals("50 %", text(R.id.left_value));
        user.waitFor(() -> ctl(10001).getLevel() == 127);
        // Setting a level also leaves the element with status 1 on the controller.
        assertEquals(1, ctl(10001).getStatus());
    }

    @Test
    public void draggingTheRgbColumnsSendsTheMatchingColour() throws Exception {
        list(false);
        detail(LIST, "Living room LED strip");
        // The hue is the first word of the middle label.
        int hue = Integer.parseInt(text(R.id.middle_value).split(" ")[0]);
        drag(1 / 6f, 0, 2, 1.5f);  // intensity 50 %
        drag(5 / 6f, 0, 2, 1.5f);  // saturation 50 %
        drag(.5f, 1, .75f);        // hue + 90°
        assertEquals("50 %", text(R.id.left_value));
        assertEquals("50 %", text(R.id.right_value));
        int shownHue = Integer.parseInt(text(R.id.middle_value).split(" ")[0]);
        // The hue difference is taken around the circle: from 350 to 80, (80 - 350 + 360) % 360 =
        // 90, with 1° of leeway.
        assertTrue(shownHue + " after " + hue, Math.abs((shownHue - hue + 360) % 360 - 90) <= 1);
        // Half a degree is added to the shown whole degree before the colour is built from hue, 50
        // % saturation and 50 % value.
        int want = Color.HSVToColor(new float[]{shownHue + .5f, .5f, .5f});
        // close() allows 2 in each channel for rounding on the way to the controller.
        user.waitFor(() -> close(want, rgb((SWElementRGB) ctl(10006))));
        float[] onScreen = new float[3];  // the colour shows over the pattern and follows the hue column
        Color.colorToHSV(pixel(.5f, .7f), onScreen);
        // (a - b + 540) % 360 - 180 gives the signed hue gap in the range -180 to 180; 8° of
        // leeway and saturation above .2 rule out a grey pixel.
        assertTrue(onScreen[0] + "° for " + shownHue, Math.abs((onScreen[0] - shownHue + 540) % 360 - 180) <= 8 && onScreen[1] > .2f);
    }

    @Test
    public void inTheDemoDraggingTheBiodynamicColumnsSendsTemperatureAndLevel() throws Exception {
        list(true);
        detail(LIST, "Biodynamic light");
        drag(.25f, 0, 2, 1.5f);  // temperature: 2700 K, then half way to 6500 K
        drag(.75f, 0, 2, 1.5f);  // intensity: 0, then half
        // Halfway from 2700 K to 6500 K is 2700 + 3800 / 2 = 4600.
        assertEquals("4600\u00B0", text(R.id.left_value));
        // Half intensity is level 127, and 127 / 255 shows as 49 %.
        assertEquals("49%", text(R.id.middle_value));
        user.waitFor(() -> ((SWElementBioDynamic) ctl(900010)).getTemperature() == 4600 && ctl(900010).getLevel() == 127);
    }

    @Test
    public void inTheDemoTheCircadianDetailShowsTheControllersTimesAndTemperature() throws Exception {
        list(true);
        detail(LIST, "Circadian light");
        View view = user.screen().findViewById(R.id.circadiano);
        List<String> drawn = texts(view);
        SWElementCircadiano c = (SWElementCircadiano) ctl(900011);
        // Zero-padded hours and minutes, the way the view is expected to draw them.
        String start = String.format("%02d:%02d", c.getHourStart(), c.getMinutesStart());
        String end = String.format("%02d:%02d", c.getHourEnd(), c.getMinutesEnd());
        // The demo element's start, end and temperature are fixed, so the drawn texts can be
        // checked exactly.
        assertEquals("07:30 20:45 4500", start + " " + end + " " + c.getTemperature());
        assertTrue(drawn.toString(), drawn.containsAll(List.of(start, end, c.getTemperature() + "º", "Sunrise", "Sunset")));
        int sky = pixel(.5f, .2f);  // the circadian layer is over the pattern, not under it
        // Blue exceeding red by more than 30 means the sky colour is drawn on top.
        assertTrue(Integer.toHexString(sky), Color.blue(sky) - Color.red(sky) > 30);

        DateTimeUtils.setCurrentMillisFixed(new DateTime().plusHours(3).getMillis());  // drawn again hours later
        try {
            // Drawn again with Joda's clock three hours ahead, the view shows that current time;
            // the finally block puts the clock back for the tests that follow.
            drawn = texts(view);
            assertTrue(drawn.toString(), drawn.contains(new DateTime().toString("HH:mm")));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void aFolderWhoseFirstLoadFailedLoadsOnPullToRefresh() throws Exception {
        ScenaUser.wifi();
        user.open(ElementFolderListActivity.getCallingIntent(ScenaUser.app(), 10012, false));  // its controller is not connected yet
        // Two seconds of app time let the failed first load settle with no rows.
        idle(2000);
        assertTrue(rows(FOLDER).isEmpty());
        // Adding the controller and refreshing connects it, so the pull that follows can load the
        // folder.
        network().addDeviceToNetwork(new Device("127.0.0.2", 5000));
        network().refreshDesktopConnectedDevices();
        pull(R.id.activity_element_folder_list_refresh_layout);
        user.waitFor(() -> rows(FOLDER).size() == 3);
    }

    @Test
    public void anArrowTappedWhileTheListRedrawsDoesNothingAndTheNextOneOpensTheDetail() throws Exception {
        list(false);
        // The arrow tap made while the adapter was just notified opens nothing, so detail() can
        // then open the detail with a normal tap.
        tapWhileRedrawing(LIST, ARROW);
        detail(LIST, "Living room ceiling");
    }

    @Test
    public void aFolderRowOrArrowTappedWhileTheFolderRedrawsDoesNothing() throws Exception {
        list(false);
        user.tapRow(LIST, "Kitchen", 0);
        user.follow(ElementFolderListActivity.class);
        user.waitFor(() -> rows(FOLDER).size() == 3);
        String before = rows(FOLDER).toString();
        // Neither the row tap nor the arrow tap during a redraw switches anything, which the
        // comparison of the row texts confirms.
        tapWhileRedrawing(FOLDER, 0);
        tapWhileRedrawing(FOLDER, ARROW);
        assertEquals(before, rows(FOLDER).toString());
        detail(FOLDER, "Kitchen spots");
    }

    @Test
    public void inAWindowAwayFromTheScreensLeftEdgeTheColumnUnderTheFingerMoves() throws Exception {
        list(false);
        detail(LIST, "Living room LED strip");
        String intensity = text(R.id.left_value), saturation = text(R.id.right_value);
        windowLeft = user.screen().getWindow().getDecorView().getWidth() / 2f;  // the right half of a split screen
        drag(1 / 6f, 0, 2, 1.75f);  // intensity about 25 %
        assertNotEquals(intensity, text(R.id.left_value));
        // A drag in the left column leaves the right column's saturation unchanged, even with the
        // window offset.
        assertEquals(saturation, text(R.id.right_value));
    }

    @Test
    public void afterAResizeTheGuidelinesStandOnlyBetweenTheNewColumns() throws Exception {
        list(false);
        detail(LIST, "Living room LED strip");
        View color = user.screen().findViewById(R.id.color), screen = user.screen().getWindow().getDecorView();
        int before = color.getWidth() / 3, w = screen.getWidth() * 3 / 4;  // a narrower window, as after a rotation
        screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, w, screen.getHeight());
        Bitmap drawn = Bitmap.createBitmap(color.getWidth(), color.getHeight(), Bitmap.Config.ARGB_8888);
        color.draw(new Canvas(drawn));  // on a clear bitmap the multiplied fill keeps only the guidelines
        // After the resize, a guideline pixel stands at the new third of the width, and none
        // remains at the old third.
        assertTrue(Color.alpha(drawn.getPixel(color.getWidth() / 3, 10)) > 0);
        assertEquals(0, Color.alpha(drawn.getPixel(before, 10)));
    }

    @Test
    public void theSoftwareAcceleratedDetailScreenOpensWithTheElement() throws Exception {
        list(false);
        ((ElementListActivity) user.screen()).openElementDetailSoftwareAcceleratedScreen(element(10001), false);
        user.follow(ElementDetailSoftwareAcceleratedActivity.class);
        assertEquals(percent(ctl(10001).getLevel()) + " %", text(R.id.left_value));
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void eachRegulationAnswersWithTheElementAsTheControllerNowHasIt() throws Exception {
        network().addDeviceToNetwork(new Device("127.0.0.2", 5000));
        network().refreshDesktopConnectedDevices();
        ApplicationComponent app = ((ScenaApp) ScenaUser.app()).getApplicationComponent();
        List<Element> answers = new ArrayList<>();
        new ElementLevelRegulateInteractorImpl(app.threadExecutor(), app.getMainThread(), app.elementRepository(), app.getLogger(),
                app.getReachability()).execute(127, element(10001), false, into(answers));
        new ElementRGBRegulateInteractorImpl(app.threadExecutor(), app.getMainThread(), app.elementRepository(), app.getLogger(),
                app.getReachability()).execute(10, 20, 30, (ElementRGB) element(10006), false, into(answers));
        new ElementBiodynamicLevelRegulateInteractorImpl(app.threadExecutor(), app.getMainThread(), app.elementRepository(), app.getLogger(),
                app.getReachability()).execute(3000, 100, (ElementBiodynamic) element(10007), false, into(answers));
        // Answers arrive through the main thread, so waitFor runs the looper; the indexes below
        // take them in the order the three were started.
        user.waitFor(() -> answers.size() == 3);
        ElementRGB rgb = (ElementRGB) answers.get(1);
        ElementBiodynamic bio = (ElementBiodynamic) answers.get(2);
        assertEquals(List.of(127, 10, 20, 30, 3000, 100), List.of(answers.get(0).getLevel(), rgb.getR(), rgb.getG(), rgb.getB(),
                bio.getTemperature(), bio.getLevel()));
    }

    @Test
    public void valueConvertersKeepTheControllersRanges() {
        SingleValueConverter single = new SingleValueConverter();
        // A UI value of 1 maps to 255 for a dimmer, 1000 for CLC and 6 for a sequence; -0.2 maps
        // to 0.
        assertEquals(List.of(255f, 1000f, 6f, 0f), List.of(single.elementValuesFromUIValues(List.of(1f), Dimmer).get(0),
                single.elementValuesFromUIValues(List.of(1f), CLC).get(0), single.elementValuesFromUIValues(List.of(1f), SecuenciaUnico).get(0),
                single.elementValuesFromUIValues(List.of(-.2f), SecuenciaZigZag).get(0)));
        for (int level : new int[]{0, 3, 6}) {  // sequence speeds 0..6, CLC lux and levels survive the way to the screen and back
            assertEquals(level, single.elementValuesFromUIValues(single.uiValuesFromElementValues(List.of(level), SecuenciaCiclico), SecuenciaCiclico).get(0).intValue());
        }
        assertEquals(400, single.elementValuesFromUIValues(single.uiValuesFromElementValues(List.of(400), CLC), CLC).get(0).intValue());
        assertEquals(200, single.elementValuesFromUIValues(single.uiValuesFromElementValues(List.of(200), Dimmer), Dimmer).get(0).intValue());

        BiodynamicValueConverter bio = new BiodynamicValueConverter();
        // The biodynamic ends: (0, 0) gives 2700 K and level 0, and (1, 1) gives 6500 K and level
        // 255.
        assertEquals(List.of(2700, 0), bio.elementValuesFromUIValues(List.of(0f, 0f), Biodinamico2C));
        assertEquals(List.of(6500, 255), bio.elementValuesFromUIValues(List.of(1f, 1f), GrupoBiodinamico));
        assertEquals(List.of(4200, 200), bio.elementValuesFromUIValues(bio.uiValuesFromElementValues(List.of(4200, 200), Biodinamico3C), Biodinamico3C));

        RGBValueConverter rgb = new RGBValueConverter();  // hue, saturation, intensity in; r, g, b out
        // Hue 0 at full saturation and intensity is pure red; hue 240 at intensity .6 gives blue
        // 0.6 × 255 = 153.
        assertEquals(List.of(255f, 0f, 0f), rgb.elementValuesFromUIValues(List.of(0f, 1f, 1f), RGB));
        assertEquals(List.of(0f, 0f, 153f), rgb.elementValuesFromUIValues(List.of(240f, 1f, .6f), GrupoRGB));
        // Zero saturation gives grey, with all three channels at the intensity, 153.
        assertEquals(List.of(153f, 153f, 153f), rgb.elementValuesFromUIValues(List.of(90f, 0f, .6f), RGBDali));
        List<Number> back = rgb.elementValuesFromUIValues(rgb.uiValuesFromElementValues(List.of(255, 120, 40), RGB), RGB);
        assertEquals(List.of(255, 120, 40), List.of(back.get(0).intValue(), back.get(1).intValue(), back.get(2).intValue()));
        List<Number> hsv = rgb.uiValuesFromElementValues(rgb.elementValuesFromUIValues(List.of(240f, 1f, .6f), GrupoRGB), GrupoRGB);
        // Going to r, g, b and back returns hue 240, saturation 100 % and intensity 60 %, after
        // rounding.
        assertEquals(List.of(240, 100, 60), List.of(Math.round(hsv.get(0).floatValue()), Math.round(hsv.get(1).floatValue() * 100),
                Math.round(hsv.get(2).floatValue() * 100)));
    }

    @Test
    public void eachDetailHandlerMovesOnlyTheColumnUnderTheFinger() {
        TripleLevelRGBElementHandler rgb = new TripleLevelRGBElementHandler(new ArrayList<>(List.of(255, 120, 40)), RGB);
        assertEquals(List.of(255f, 120f, 40f), rgb.getLevels());
        List<CombinedColor> c = rgb.updateWithRatio(-.5f, -.5f, .1f, rgb.colorsForCurrentLevels());  // intensity
        c = rgb.updateWithRatio(.25f, .25f, .5f, c);  // hue + 90
        rgb.updateWithRatio(-.5f, -.5f, .9f, c);  // saturation
        int want = Color.HSVToColor(new float[]{c.get(0).getHue(), c.get(0).getSaturation() - .5f, .5f});
        // The expected levels are the colour with 0.5 less saturation, at value .5.
        assertEquals(List.of((float) Color.red(want), (float) Color.green(want), (float) Color.blue(want)), rgb.getLevels());

        DoubleLevelBiodynamicElementHandler bio = new DoubleLevelBiodynamicElementHandler(new ArrayList<>(List.of(4200, 200)), Biodinamico2C);
        c = bio.updateWithRatio(.1f, .1f, .2f, bio.colorsForCurrentLevels());  // temperature only
        // A ratio of .1 over the 2700 to 6500 K span adds 380 K: 4200 becomes 4580, and the level
        // stays at 200.
        assertEquals(List.of(4580, 200), bio.getLevels());
        bio.updateWithRatio(-.1f, -.1f, .8f, c);  // intensity only
        // The level drops by 0.1 × 255: 200 - 25.5 = 174.5, kept as 174.
        assertEquals(List.of(4580, 174), bio.getLevels());
    }

    @Test
    public void everyElementMapsToTheSameKindInTheListAndByItsId() throws Exception {
        NetworkRepository network = network();
        network.addDeviceToNetwork(new Device("127.0.0.2", 5000));
        network.addDeviceToNetwork(new Device("127.0.0.3", 5000));
        network.configureNetworkDemoMode();
        List<Element> all = new ArrayList<>();
        network.refreshDesktopConnectedDevices().forEach(d -> flatten(d.getElements(), all));
        // flatten counts sub-elements too, so this is every element the three sources list: 38 in
        // all.
        assertEquals(15 + 11 + 12, all.size());
        for (Element e : all) {
            String type = e.getElementType().name();
            // The class comes from the type name; for example GrupoRGB contains "RGB" and so maps
            // to ElementRGB.
            Class<?> kind = type.contains("RGB") ? ElementRGB.class : type.startsWith("Biodinamico") || type.startsWith("GrupoBiodinamico")
                    ? ElementBiodynamic.class : type.equals("GrupoMixto") ? ElementMix.class : type.equals("Circadiano") ? ElementCircadiano.class : Element.class;
            List<Element> byId = new ArrayList<>();
            // byId is read right after this call, so the lookup must answer synchronously;
            // otherwise get(0) throws.
            network.currentElementWithId(e.getElementID(), new CompletionCallback<Element>() {
                public void onSuccess(Element found) {
                    byId.add(found);
                }

                public void onError(ErrorCore error) {
                }
            });
            assertEquals(e.getName(), List.of(kind, kind), List.of(e.getClass(), byId.get(0).getClass()));
        }
    }

    @Test
    public void elementsListedAgainAndAgainStayWithTheirControllerAfterTheWrappersAreCollected() throws Exception {
        NetworkRepository network = network();
        network.configureNetworkDemoMode();
        for (int i = 0; i < 20; i++) {
            network.connectedDevices();  // each listing wraps every element anew, as the list's refreshes do
        }
        // Collecting and finalizing the discarded wrappers before the read checks that the element
        // still reaches its controller's temperature, 4500.
        System.gc();
        System.runFinalization();
        assertEquals(4500, ((ElementCircadiano) element(900011)).getTemperature());
    }

    // ---- helpers ----

    /** The element list as a new user reaches it: through discovery, or through the demo offered when there is no network. */
    private void list(boolean demo) throws Exception {
        if (demo) {
            // With no network the launch leads to NoConnectionActivity, where the demo button is
            // tapped.
            ScenaUser.network(-1);
        } else {
            ScenaUser.wifi();
        }
        ScenaUser.acceptedTerms();
        user.launch();
        if (demo) {
            user.follow(NoConnectionActivity.class);
            user.tap(R.id.activity_no_connection_demo_btn);
        }
        user.follow(ElementListActivity.class);
        // At least one row means the first load has arrived.
        user.waitFor(() -> !rows(LIST).isEmpty());
    }

    private void detail(int list, String name) {
        // The arrow inside the row opens the detail; tapping the row itself would switch or open a
        // folder.
        user.tapRow(list, name, ARROW);
        user.follow(ElementDetailActivity.class);
    }

    /** The element with this id as the app's network maps it, or null. */
    private static Element element(int id) throws Exception {
        List<Element> found = new ArrayList<>();
        network().currentElementWithId(id, new CompletionCallback<Element>() {
            public void onSuccess(Element e) {
                found.add(e);
            }

            public void onError(ErrorCore error) {
                // An error adds null, so get(0) returns null instead of throwing; it throws only
                // if neither callback runs before it.
                found.add(null);
            }
        });
        return found.get(0);
    }

    private static <E extends Element> DomainCallback<E, ErrorCore> into(List<Element> answers) {
        // The callback is tied to the app's main thread, so answers are delivered through the
        // looper that waitFor runs.
        return new DomainCallback<E, ErrorCore>(((ScenaApp) ScenaUser.app()).getApplicationComponent().getMainThread()) {
            @Override
            public void onSuccessResult(E e) {
                answers.add(e);
            }

            @Override
            public void onErrorResult(ErrorCore error) {
            }
        };
    }

    /** Taps the first row (or the view with this id in it) just after its list was told of new data, before the next layout. */
    private void tapWhileRedrawing(int list, int childId) {
        rows(list);
        RecyclerView rv = user.screen().findViewById(list);
        View row = rv.getChildAt(0);
        // The notify marks the list for a new layout, and the click lands on the old row before
        // that layout runs.
        rv.getAdapter().notifyDataSetChanged();
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Ten steps let anything the tap posted run before the caller checks.
        for (int i = 0; i < 10; i++) {
            user.step();
        }
    }

    /** The element as its controller has it now: read by another client, or for the demo through the app's network. */
    private static SWElement ctl(int id) {
        if (id > 900000) {
            SWElement e = ((ScenaApp) ScenaUser.app()).getApplicationComponent().swNetwork().elementWithIdentifier(id);
            // refresh(true) re-reads the demo element before it is returned.
            e.refresh(true);
            return e;
        }
        SWDevice phone = PHONES.computeIfAbsent(id / 10000 == 1 ? "127.0.0.2" : "127.0.0.3", ip -> new SWDevice(ip, 5000));
        phone.refreshDesktop();
        phone.getElements();
        return phone.elementWithId(id);
    }

    /** The row the list should show for this element, from the controller's state. */
    private static String shown(String name, int id, boolean toggled) {
        // toggled flips the reading: with status 1 and toggled true, the row ends in " off".
        return name + ((ctl(id).getStatus() > 0) != toggled ? " on" : " off");
    }

    private static NetworkRepository network() {
        return ((ScenaApp) ScenaUser.app()).getApplicationComponent().networkRepository();
    }

    private static void flatten(List<Element> elements, List<Element> into) {
        // A null element list, such as missing sub-elements, is treated as empty.
        for (Element e : elements == null ? List.<Element>of() : elements) {
            into.add(e);
            flatten(e.getSubElements(), into);
        }
    }

    private List<String> rows(int list) {
        return user.rows(list);
    }

    private String text(int id) {
        return ((TextView) user.screen().findViewById(id)).getText().toString();
    }

    /** The seconds the last-synced line shows. */
    private int synced() {
        // Takes the first word of the trimmed label as the number of seconds.
        return Integer.parseInt(text(R.id.activity_element_list_last_synced_message_tv).trim().split(" ")[0]);
    }

    private static int percent(int level) {
        // Truncates: level 127 gives 49, and 255 gives 100.
        return (int) (level / 255f * 100);
    }

    private static int rgb(SWElementRGB e) {
        return Color.rgb(e.getR(), e.getG(), e.getB());
    }

    private static boolean close(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) <= 2 && Math.abs(Color.green(a) - Color.green(b)) <= 2
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 2;
    }

    /** Waits for the condition, which must come true within this time of the app's clock. */
    private void within(long ms, BooleanSupplier condition) {
        // uptimeMillis follows Robolectric's looper clock, which each waitFor step moves on by 100
        // ms, so this measures app time, not real time.
        long start = SystemClock.uptimeMillis();
        user.waitFor(condition);
        assertTrue(SystemClock.uptimeMillis() - start + " ms", SystemClock.uptimeMillis() - start < ms);
    }

    private void idle(long ms) {
        // Moves the clock on by ms and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts the view draws. */
    private static List<String> texts(View view) {
        List<String> drawn = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is captured; text drawn through
        // other overloads is not listed.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                drawn.add(s);
            }
        });
        return drawn;
    }

    /** The colour the screen shows at this point (fractions of its size). */
    private int pixel(float x, float y) {
        View screen = user.screen().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The point is a fraction of the decor view's width and height, cut down to whole pixels.
        return bitmap.getPixel((int) (x * screen.getWidth()), (int) (y * screen.getHeight()));
    }

    /** A finger on the detail control at x (a fraction of its width), through the given heights (fractions). */
    private void drag(float x, float... ys) {
        touch(user.screen().findViewById(R.id.labels_values_container_ll), x, ys);
    }

    /** Pulls the list down. Robolectric runs the spinner's animation without the view's end call, which starts the refresh. */
    private void pull(int layout) {
        ViewGroup refresh = user.screen().findViewById(layout);
        // Drags down through the middle, from 5 % to 80 % of the layout's height.
        touch(refresh, .5f, .05f, .1f, .2f, .4f, .6f, .8f);
        idle(300);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ImageView) {
                // Ends the spinner's animation by hand on each ImageView child, which starts the
                // refresh.
                ReflectionHelpers.callInstanceMethod(refresh.getChildAt(i), "onAnimationEnd");
            }
        }
    }

    private void touch(View view, float x, float... ys) {
        long t = SystemClock.uptimeMillis();
        // windowLeft is added to the event's location, then taken off it with offsetLocation, so
        // the view's local x stays at px while the raw x is shifted by the window's left edge.
        float px = x * view.getWidth(), h = view.getHeight();
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < ys.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // The up event reuses the last height, since Math.min keeps the index inside ys.
            MotionEvent event = MotionEvent.obtain(t, t + 20 * i, action, px + windowLeft, ys[Math.min(i, ys.length - 1)] * h, 0);
            event.offsetLocation(-windowLeft, 0);
            view.dispatchTouchEvent(event);
        }
        // Runs what the gesture posted to the main looper.
        user.idle();
    }
}
