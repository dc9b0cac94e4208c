/*
 * Drives the element detail screen: it takes an element and a demo flag, picks an appearance and a
 * level handler from the element's type, and passes both to the view with itself as the level
 * regulator. When the view reports new levels, it picks one of three regulate interactors by the
 * element's runtime class and submits the call to a single worker thread. It keeps the last Future
 * so that each new report cancels the one before it. A failed regulation starts a refresh that
 * replaces the stored element. setView must come before initialize, and initialize(Element,
 * boolean) must run before any level report, because only it creates the executor.
 */
package com.norvino.scena.features.elementdetail;

import android.graphics.Color;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.models.ElementCircadiano;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.model.Circadiano;
import com.norvino.scena.model.ElementAppearance;
import com.norvino.scena.model.ElementStyle;
import com.norvino.scena.model.Style;
import com.norvino.scena.ui.customview.elementview.CombinedView;
import com.norvino.scena.ui.customview.handlers.DoubleLevelBiodynamicElementHandler;
import com.norvino.scena.ui.customview.handlers.SingleLevelEscenaElementHandler;
import com.norvino.scena.ui.customview.handlers.SingleLevelNormalElementHandler;
import com.norvino.scena.ui.customview.handlers.SingleLevelSequenceElementHandler;
import com.norvino.scena.ui.customview.handlers.TripleLevelRGBElementHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

public class ElementDetailPresenterImpl implements ElementDetailPresenter, CombinedView.LevelRegulator {
    private static final String TAG = ElementDetailPresenterImpl.class.getSimpleName();
    /**
     * Set by setView; initialize and loadDevice call it at once, so it must be non-null before
     * either runs.
     */
    private View view;

    private ElementSwitchInteractor switchInteractor;
    private DeviceRefreshInteractor deviceRefreshInteractor;
    private ElementRefreshInteractor elementRefreshInteractor;
    private ElementLevelRegulateInteractor levelRegulateInteractor;
    private ElementRGBRegulateInteractor rgbRegulateInteractor;
    private ElementBiodynamicLevelRegulateInteractor biodynamicLevelRegulateInteractor;

    /**
     * Passed unchanged to every interactor call this class makes.
     */
    private boolean demoMode;
    /**
     * Written by initialize, by setupWithElement and by a successful refresh. The worker callables
     * read this field when they run, not when they are submitted, so a refresh that lands in
     * between changes which element gets regulated.
     */
    private Element currentElement;

    /**
     * A single thread runs the regulations one after another in submit order; it is created only
     * in initialize(Element, boolean).
     */
    private ExecutorService executor;
    /**
     * The most recently submitted regulation, kept so the next report can cancel it.
     */
    private Future future;

    /**
     * Given to every DomainCallback this class builds.
     */
    private MainThread mainThread;
    private Logger logger;

    /**
     * Stores the collaborators only; the view and the element arrive later through setView and
     * initialize.
     */
    @Inject
    public ElementDetailPresenterImpl(ElementSwitchInteractor switchInteractor, DeviceRefreshInteractor deviceRefreshInteractor, ElementRefreshInteractor elementRefreshInteractor, ElementLevelRegulateInteractor levelRegulateInteractor, ElementRGBRegulateInteractor rgbRegulateInteractor, ElementBiodynamicLevelRegulateInteractor biodynamicLevelRegulateInteractor, MainThread mainThread, Logger logger) {
        this.switchInteractor = switchInteractor;
        this.deviceRefreshInteractor = deviceRefreshInteractor;
        this.elementRefreshInteractor = elementRefreshInteractor;
        this.levelRegulateInteractor = levelRegulateInteractor;
        this.rgbRegulateInteractor = rgbRegulateInteractor;
        this.biodynamicLevelRegulateInteractor = biodynamicLevelRegulateInteractor;
        this.mainThread = mainThread;
        this.logger = logger;
    }

    @Override
    public void initialize(Element currentElement, boolean demoMode) {
        this.currentElement = currentElement;
        this.demoMode = demoMode;
        initialize();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void initialize() {
        // The progress view shown here is hidden in this class only by deviceNotObtained.
        view.displayProgressView();
        loadDevice();
    }

    private void loadDevice() {
        // With no element there is nothing to map, so the user gets the info error and no
        // appearance is built.
        if (currentElement == null) {
            view.showElementInfoError();
            return;
        }
        setupWithElement(currentElement);
    }

    private void deviceNotObtained(ErrorCore error) {
        view.hideProgressView();
        view.displayError(error);
        view.goBack();
    }

    /**
     * Maps the element type to an appearance, or to null, and always hands the result to the view.
     * A null model in the activity opens an error dialog that finishes the screen. For example, a
     * Persiana element goes to singleSwipeModel11Appearance and gets the ORANGE tint with the
     * LinesLightBottomDarkTop style. A null element type makes the switch throw a
     * NullPointerException.
     */
    private void setupWithElement(Element element) {
        this.currentElement = element;

        ElementAppearance model = null;
        switch (element.getElementType()) {
            // These cases, and any type missing from the switch, leave model null.
            case Unknown:
            case Rele:
                break;
            case SensorPulsadorNA:
                break;
            case SensorPulsadorNC:
                break;
            case SensorDetecrorNA:
                break;
            case SensorDetecrorNC:
                break;
            case CalendarioNormal:
                break;
            case CalendarioVacaciones:
                break;
            case Eco:
                break;
            case SColor:
                break;
            case Circadiano:
                // The cast throws ClassCastException unless a Circadiano-typed element is an
                // ElementCircadiano instance.
                ElementCircadiano circadiano = (ElementCircadiano) element;
                // The Circadiano style gets no level handler; the model holds the start and end
                // hour and minute and the temperature.
                model = new ElementAppearance(ElementStyle.Circadiano, null, new Circadiano(circadiano.getHourStart(), circadiano.getMinutesStart(),
                        circadiano.getHourEnd(), circadiano.getMinutesEnd(), circadiano.getTemperature()));
                break;
            case Dimmer:
            case GrupoLuces:
            case GrupoMixto:
            case Paralelo:
            case PasarelaDali:
            case DimmerDali:
            case GrupoDali:
            case Regulable:
            case ReguladorExt:
                model = singleSwipeNormalModel41Appearance(element);
                break;
            case SecuenciaUnico:
            case SecuenciaCiclico:
            case SecuenciaZigZag:
                model = singleSwipeSecuencialModel41Appearance(element);
                break;
            case Persiana:
            case GrupoPersianas:
                model = singleSwipeModel11Appearance(element);
                break;
            case EscenaNormal:
            case EscenaSecuencial:
            case EscenaNormalDali:
            case EscenaSecuencialDali:
                model = scenaElementAppearance(element);
                break;
            case CLC:
                model = singleSwipeCLCAppearance(element);
                break;
            // rgbAppearance casts to ElementRGB, so these types must be backed by that class.
            case RGB:
            case GrupoRGB:
            case RGBDali:
            case GrupoRGBDali:
                model = rgbAppearance(element);
                break;
            case Biodinamico2C:
            case Biodinamico3C:
            case Biodinamico3CDali:
            case Biodinamico2CDali:
                model = biodynamicAppearance(element);
                break;
            // Group variants differ from the single biodynamic types only in style: lines instead
            // of triangles.
            case GrupoBiodinamico:
            case GrupoBiodinamicoDali:
                model = biodynamicGroupAppearance(element);
                break;
        }
        // Passing this as the LevelRegulator routes the view's level reports back into
        // levelHasBeenRegulated.
        view.createLevelDetail(model, this);
    }

    @Override
    public void onPause() {
        stopRegulating();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        stopRegulating();
        // A regulation already submitted still runs; then the worker thread ends.
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void levelStartedRegulating() {
        //Do nothing
    }

    @Override
    public void levelHasBeenRegulated(final List<Number> levels) {
        // cancel(true) drops a task still queued and interrupts one already running, but has no
        // effect on one that has finished. A quick run of reports therefore leaves at most the
        // latest one waiting.
        if (future != null) {
            future.cancel(true);
        }

        if (currentElement instanceof ElementBiodynamic) {
            future = executor.submit(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // levels 0 and 1 go to the interactor in the same order biodynamicAppearance
                    // uses to seed the handler: temperature, then level.
                    biodynamicLevelRegulateInteractor.execute(levels.get(0).intValue(), levels.get(1).intValue(), (ElementBiodynamic) currentElement, demoMode, new DomainCallback<ElementBiodynamic, ErrorCore>(mainThread) {
                        @Override
                        public void onSuccessResult(ElementBiodynamic result) {

                        }

                        // Success leaves currentElement as it was; only a failure reloads it, so
                        // later regulations start from the device's real state.
                        @Override
                        public void onErrorResult(ErrorCore error) {
                            refreshCurrentElement();
                        }
                    });
                    return null;
                }
            });
            // The return keeps a biodynamic element from also reaching the RGB and generic
            // branches.
            return;
        }

        if (currentElement instanceof ElementRGB) {
            future = executor.submit(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // levels 0 to 2 follow the R, G, B order in which rgbAppearance builds its
                    // handler list.
                    rgbRegulateInteractor.execute(levels.get(0).intValue(), levels.get(1).intValue(), levels.get(2).intValue(), (ElementRGB) currentElement, demoMode, new DomainCallback<ElementRGB, ErrorCore>(mainThread) {
                        @Override
                        public void onSuccessResult(ElementRGB result) {

                        }

                        @Override
                        public void onErrorResult(ErrorCore error) {
                            refreshCurrentElement();
                        }
                    });
                    return null;
                }
            });
            return;
        }

        future = executor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                levelRegulateInteractor.execute(levels.get(0).intValue(), currentElement, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(Element result) {

                    }

                    @Override
                    public void onErrorResult(ErrorCore error) {
                        refreshCurrentElement();
                    }
                });
                return null;
            }
        });
    }

    /**
     * On success it replaces the stored element that later regulations read, but it does not
     * redraw the view, because setupWithElement is not called. On failure it only logs.
     */
    private void refreshCurrentElement() {
        elementRefreshInteractor.execute(currentElement, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element result) {
                ElementDetailPresenterImpl.this.currentElement = result;
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                logger.e(TAG, "failed to refresh element from element detail");
            }
        });
    }

    private void stopRegulating() {
    }

    /**
     * Wraps the single level in a mutable one-item list for the handler; this is used for dimmer,
     * group, DALI and regulable types.
     */
    private ElementAppearance singleSwipeNormalModel41Appearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.LIGHT_ORANGE_TINT_COLOR));
        return new ElementAppearance(ElementStyle.TrianglesLightBottom, eHandler);
    }

    /**
     * Uses the same one-level layout as the normal handler, but with the sequence handler class,
     * the sequence tint and the lines style.
     */
    private ElementAppearance singleSwipeSecuencialModel41Appearance(Element element) {
        SingleLevelSequenceElementHandler eHandler = new SingleLevelSequenceElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.SECUENCE_ELEMENT_TINT_COLOR));
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }

    /**
     * Builds the same appearance as singleSwipeModel43Appearance and singleSwipeModel44Appearance:
     * default tint, lines style.
     */
    private ElementAppearance singleSwipeModel42Appearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.DEFAULT_TINT_COLOR));
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }

    /**
     * Differs from singleSwipeModel42Appearance only in its ORANGE tint; this is used for Persiana
     * and GrupoPersianas.
     */
    private ElementAppearance singleSwipeModel11Appearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.ORANGE_TINT_COLOR));
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }

    /**
     * The gradient always gets exactly two colors. It uses the first two RGB or RGBDali
     * sub-elements, fills up with the default tint if only one is found, and uses light orange
     * plus default if there are none or the list is null. For example, sub-elements [Dimmer,
     * RGB(255,0,0), RGBDali(0,0,255), RGB(0,255,0)] give red then blue, and the loop stops before
     * the last one. GrupoRGB sub-elements are not matched.
     */
    private ElementAppearance scenaElementAppearance(Element element) {
        SingleLevelEscenaElementHandler eHandler = new SingleLevelEscenaElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        List<Integer> colors = new ArrayList<>();
        List<Element> subelements = element.getSubElements();
        if (subelements != null && !subelements.isEmpty()) {
            for (Element e : subelements) {
                if (e.getElementType() == Element.ElementTypes.RGB || e.getElementType() == Element.ElementTypes.RGBDali) {
                    // Safe only while RGB and RGBDali elements are ElementRGB instances.
                    ElementRGB rgb = (ElementRGB) e;
                    // Alpha 255 makes the color opaque; each of R, G and B is expected in 0..255.
                    colors.add(Color.argb(255, rgb.getR(), rgb.getG(), rgb.getB()));
                    // Stops once two colors are found, since the gradient uses no more.
                    if (colors.size() >= 2) {
                        break;
                    }
                } else {
                    continue;
                }
            }
        }
        if (colors.size() == 2) {
            eHandler.setGradientTintColors(colors);
        } else if (colors.size() == 1) {
            List<Integer> fullColors = new ArrayList<>();
            fullColors.add(colors.get(0));
            fullColors.add(Color.parseColor(Style.DEFAULT_TINT_COLOR));

            eHandler.setGradientTintColors(fullColors);
        } else {
            List<Integer> defaults = new ArrayList<>();
            defaults.add(Color.parseColor(Style.LIGHT_ORANGE_TINT_COLOR));
            defaults.add(Color.parseColor(Style.DEFAULT_TINT_COLOR));
            eHandler.setGradientTintColors(defaults);
        }

        return new ElementAppearance(ElementStyle.ScenaElement, eHandler);
    }

    /**
     * Same single-level normal handler as the dimmer path, with the GRAY tint and the triangles
     * style.
     */
    private ElementAppearance singleSwipeCLCAppearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.GRAY_TINT_COLOR));
        return new ElementAppearance(ElementStyle.TrianglesLightBottom, eHandler);
    }

    private ElementAppearance singleSwipeModel43Appearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.DEFAULT_TINT_COLOR));
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }

    private ElementAppearance singleSwipeModel44Appearance(Element element) {
        SingleLevelNormalElementHandler eHandler = new SingleLevelNormalElementHandler(new ArrayList<>(Arrays.asList(element.getLevel())), element.getElementType());
        eHandler.setTintColor(Color.parseColor(Style.DEFAULT_TINT_COLOR));
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }

    /**
     * The handler gets three levels in R, G, B order, and no tint is set.
     */
    private ElementAppearance rgbAppearance(Element element) {
        ElementRGB rgbElement = (ElementRGB) element;
        ArrayList<Number> levels = new ArrayList<>(Arrays.asList(rgbElement.getR(), rgbElement.getG(), rgbElement.getB()));
        TripleLevelRGBElementHandler handler = new TripleLevelRGBElementHandler(levels, element.getElementType());
        return new ElementAppearance(ElementStyle.TrianglesLightBottom, handler);
    }

    /**
     * Two levels, temperature first and level second, with the triangles style.
     */
    private ElementAppearance biodynamicAppearance(Element element) {
        ElementBiodynamic elementBiodynamic = (ElementBiodynamic) element;

        ArrayList<Number> levels = new ArrayList<>(Arrays.asList(elementBiodynamic.getTemperature(), elementBiodynamic.getLevel()));

        DoubleLevelBiodynamicElementHandler eHandler = new DoubleLevelBiodynamicElementHandler(levels, element.getElementType());
        return new ElementAppearance(ElementStyle.TrianglesLightBottom, eHandler);
    }

    /**
     * Same levels as biodynamicAppearance, only with the LinesLightBottomDarkTop style.
     */
    private ElementAppearance biodynamicGroupAppearance(Element element) {
        ElementBiodynamic elementBiodynamic = (ElementBiodynamic) element;

        ArrayList<Number> levels = new ArrayList<>(Arrays.asList(elementBiodynamic.getTemperature(), elementBiodynamic.getLevel()));

        DoubleLevelBiodynamicElementHandler eHandler = new DoubleLevelBiodynamicElementHandler(levels, element.getElementType());
        return new ElementAppearance(ElementStyle.LinesLightBottomDarkTop, eHandler);
    }
}
