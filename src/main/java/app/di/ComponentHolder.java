package app.di;

/**
 * Holds references to the app and activity components; it declares many injector interfaces but
 * defines no methods or state of its own.
 */
public final class ComponentHolder implements screens.ScreenInjector, pages.PageMainInjector, pages.PageDetailInjector,
        pages.PageListInjector, pages.PageEditInjector, pages.PageInfoInjector, views.ViewInjector, panels.PanelInjector,
        sections.SectionMainInjector, sections.SectionDetailInjector, sections.SectionListInjector,
        sections.SectionEditInjector, sections.SectionInfoInjector, sections.SectionSummaryInjector,
        sections.SectionPreviewInjector, tabs.TabMainInjector, tabs.TabDetailInjector, tabs.TabListInjector,
        tabs.TabEditInjector, tabs.TabInfoInjector, dialogs.DialogMainInjector, dialogs.DialogDetailInjector,
        sheets.SheetInjector, lists.ListInjector, cards.CardMainInjector, cards.CardDetailInjector,
        cards.CardListInjector, forms.FormMainInjector, forms.FormDetailInjector, flows.FlowMainInjector,
        flows.FlowDetailInjector, flows.FlowListInjector, flows.FlowEditInjector, flows.FlowInfoInjector,
        widgets.WidgetMainInjector, widgets.WidgetDetailInjector, blocks.BlockMainInjector, blocks.BlockDetailInjector,
        blocks.BlockListInjector, blocks.BlockEditInjector, frames.FrameMainInjector, frames.FrameDetailInjector,
        layouts.LayoutMainInjector, layouts.LayoutDetailInjector, overlays.OverlayInjector, popups.PopupInjector,
        menus.MenuInjector, steps.StepMainInjector, steps.StepDetailInjector, steps.StepListInjector,
        stages.StageMainInjector, stages.StageDetailInjector, stages.StageListInjector, routes.RouteInjector,
        destinations.DestinationInjector, windows.WindowInjector, boards.BoardMainInjector, boards.BoardDetailInjector,
        boards.BoardListInjector, boards.BoardEditInjector, boards.BoardInfoInjector, grids.GridInjector,
        feeds.FeedInjector, tiles.TileMainInjector, tiles.TileDetailInjector, slots.SlotInjector,
        pickers.PickerMainInjector, pickers.PickerDetailInjector, pickers.PickerListInjector,
        pickers.PickerEditInjector, toolbars.ToolbarInjector, banners.BannerInjector, headers.HeaderInjector,
        extras.ExtraMainInjector, extras.ExtraDetailInjector, extras.ExtraListInjector, extras.ExtraEditInjector,
        extras.ExtraInfoInjector, extras.ExtraSummaryInjector, extras.ExtraPreviewInjector, items.ItemMainInjector,
        items.ItemDetailInjector, items.ItemListInjector, items.ItemEditInjector, items.ItemInfoInjector,
        items.ItemSummaryInjector, items.ItemPreviewInjector, items.ItemOverviewInjector, items.ItemFilterInjector,
        items.ItemResultInjector, rows.RowInjector, groups.GroupMainInjector, groups.GroupDetailInjector,
        hosts.HostDetailInjector, containers.ContainerInjector, surfaces.SurfaceMainInjector,
        surfaces.SurfaceDetailInjector, surfaces.SurfaceListInjector, areas.AreaInjector, regions.RegionInjector,
        zones.ZoneInjector, parts.PartMainInjector, parts.PartDetailInjector, pieces.PieceInjector,
        elements.ElementInjector, sectors.SectorMainInjector, sectors.SectorDetailInjector,
        sectors.SectorListInjector, controls.ControlInjector, holders.HolderInjector, presenters.PresenterInjector,
        displays.DisplayInjector, panes.PaneInjector, modals.ModalMainInjector, modals.ModalDetailInjector,
        ix.b_2, lx.a_2 {

   public final AppComponentImpl appComponent;

   public final HomeActivityComponentImpl activityComponent;

   public ComponentHolder(AppComponentImpl appComponentImpl, HomeActivityComponentImpl homeActivityComponentImpl) {
      this.appComponent = appComponentImpl;
      this.activityComponent = homeActivityComponentImpl;
   }
}
