/*
 * Turns a list of search-result models into RecyclerView rows of six kinds: section headers,
 * standard and live event rows, league rows, bet headers and bet market items. getItemViewType
 * maps each item's class, and for event rows its live flag, to a number from 0 to 5.
 * onCreateViewHolder turns that number back into a layout, checks that each required child view is
 * present, wraps the views in a binding object and returns a holder. onBindViewHolder then hands
 * the item and its position to that holder. The only per-adapter state is the two callbacks given
 * at construction; ListAdapter holds the list and diffs it with one shared ItemDiffCallback.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import kotlin.jvm.functions.Function1;
import app.viewbinding.ActionButtonWidget;
import app.viewbinding.FallbackRowBinding;
import app.viewbinding.HeaderItemBinding;
import app.viewbinding.ItemSelectionBinding;
import app.viewbinding.MyAccountFragmentBinding;
import app.viewbinding.SearchLiveEventBinding;
import app.viewbinding.SearchStandardEventBinding;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI;
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI;
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI;

import co.codemind.meridianbet.com.cy.R;

/**
 * ListAdapter holds and diffs the data; this class adds only the type mapping, holder construction
 * and the two callbacks. The numbers returned by getItemViewType and the branches of
 * onCreateViewHolder must stay in step. A new item kind needs a new number in both places.
 * Otherwise its items fall back to type 0 and are drawn with the header layout, and their holder's
 * bind receives an item class it may not expect. Each view type also has one fixed layout, so a
 * row's look can only change by changing its type.
 */
public final class SearchResultAdapter extends ListAdapter {
    /**
     * One static callback instance serves every adapter of this class. It is handed to the
     * ListAdapter constructor, which uses it to compare the old and new lists when a new list is
     * submitted.
     */
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(22);
    /**
     * Given to the holders of standard events, live events, bet headers and bet items; nothing in
     * this class calls it directly.
     */
    public final Function1 itemObserver;
    /**
     * Nothing in this class reads this callback. The league holder is constructed with the adapter
     * itself rather than with this field.
     */
    public final Function1 leagueObserver;

    /**
     * Both callbacks are stored as given, with no null check. The diff callback goes to the
     * superclass first because Java requires the super call before any field assignment.
     */
    public SearchResultAdapter(Function1 itemObserver, Function1 leagueObserver) {
        super(ITEM_CALLBACK);
        this.itemObserver = itemObserver;
        this.leagueObserver = leagueObserver;
    }

    /**
     * Chooses the row kind from the runtime class of the item: 0 header, 1 standard event, 2 live
     * event, 3 league, 4 bet header and 5 bet market item. Any class not listed also yields 0 and
     * is drawn with the header layout.
     */
    @Override
    public final int getItemViewType(int position) {
        // getItem returns the element of ListAdapter's current list at this position. The cast
        // throws ClassCastException if that list holds anything that is not an EventUI.
        EventUI eventUI = (EventUI) getItem(position);
        // The checks run in order and the first match wins. An item that is both a SearchHeaderUI
        // and one of the later classes is therefore treated as a header.
        if (eventUI instanceof SearchHeaderUI) {
            return 0;
        }
        // EventRowUI is the only kind whose type depends on a field as well as its class; the
        // other kinds are decided by class alone.
        if (eventUI instanceof EventRowUI) {
            // The live flag splits event rows between two layouts. For example, an EventRowUI
            // whose getLive() is true returns 2, so onCreateViewHolder inflates
            // row_searched_live_event and returns an EventNavHandler. With getLive() false it
            // returns 1, which gets row_searched_standard_event and an EventRowViewHolder.
            // RecyclerView keeps holders per view type, so a row whose live flag changes between
            // list updates needs a holder of the other type.
            return ((EventRowUI) eventUI).getLive() ? 2 : 1;
        }
        if (eventUI instanceof LeagueItemUI) {
            return 3;
        }
        if (eventUI instanceof SearchBetHeaderUI) {
            return 4;
        }
        if (eventUI instanceof SearchBetItemMarketUI) {
            return 5;
        }
        // This fallback covers unrecognised classes and also null. instanceof is false for null,
        // so a null item reaches this line and is given the header layout.
        return 0;
    }

    /**
     * Binding is left entirely to the holder, which receives the item at this position and the
     * position itself. Because of the cast, every holder returned by onCreateViewHolder has to be
     * a BaseEventHolder, or binding throws ClassCastException. Each holder only gets items whose
     * class getItemViewType mapped to its view type. Header holders also get any unrecognised
     * item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseEventHolder) holder).bind((EventUI) getItem(position), position);
    }

    /**
     * Builds a holder for a view type number from getItemViewType. Type 1 skips the outer block
     * and reaches the standard-event code at the end. Type 2 is live events, 3 leagues, 5 bet
     * items and 4 bet headers; every other value, including 0, gets the header layout. Each branch
     * inflates its layout and looks up its required children, and only if all are found does it
     * build a binding and a holder. The first missing child ends the branch with a
     * NullPointerException that names that view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // IDs of the first required view found missing, reported in the thrown exception
        int missingId = R.id.text_view_selection_1;
        // Failure ID for the bet-header branch. The image_view_flag lookup there has no else
        // branch, so when the flag is missing nothing reassigns this and the message uses this
        // starting value.
        int missingHeaderId = R.id.image_view_flag;
        // Failure ID for the views inside the bet item's selection container. The guideline check
        // is the first one inside that container and has no else branch, so a missing guideline is
        // reported through this starting value. Each later check moves this ID forward to the view
        // it is about to look up.
        int missingSelectionId = R.id.guideline;
        // Local copy of the item callback, passed to the holders of live events, standard events,
        // bet headers and bet items.
        Function1 observer = this.itemObserver;
        // Every path inside this block either returns or throws. Reaching the code after it
        // therefore means viewType was exactly 1.
        if (viewType != 1) {
            if (viewType == 2) {
                // Live event row. The inflated root is later cast to ConstraintLayout for the
                // binding, as it is in every branch. A layout whose root is another view class
                // fails with ClassCastException instead of the missing-view message.
                View liveView = ViewInflater.inflate(viewGroup, R.layout.row_searched_live_event, viewGroup, false);
                // Every lookup must succeed before the SearchLiveEventBinding can be built. Each else
                // branch records the ID that failed, so the thrown message names exactly one
                // missing view.
                Group groupLock = (Group) ViewBindings.findChildViewById(liveView, R.id.group_lock);
                if (groupLock != null) {
                    Group groupResultHt = (Group) ViewBindings.findChildViewById(liveView, R.id.group_result_ht);
                    if (groupResultHt != null) {
                        Group groupResultR = (Group) ViewBindings.findChildViewById(liveView, R.id.group_result_r);
                        if (groupResultR != null) {
                            // The guideline, image_view_not_available, text_view_more_games, the
                            // names of selections 1, 3 and 4 and both yellow-card texts are
                            // required here. None of them is kept or passed to
                            // SearchLiveEventBinding, yet removing any of them from the layout
                            // still makes this branch throw.
                            if (((Guideline) ViewBindings.findChildViewById(liveView, R.id.guideline)) != null) {
                                ImageView flag = (ImageView) ViewBindings.findChildViewById(liveView, R.id.image_view_flag);
                                if (flag != null) {
                                    ImageView flagAway = (ImageView) ViewBindings.findChildViewById(liveView, R.id.image_view_flag_away);
                                    if (flagAway != null) {
                                        ImageView flagHome = (ImageView) ViewBindings.findChildViewById(liveView, R.id.image_view_flag_home);
                                        if (flagHome != null) {
                                            if (((ImageView) ViewBindings.findChildViewById(liveView, R.id.image_view_not_available)) != null) {
                                                ImageView tvIcon = (ImageView) ViewBindings.findChildViewById(liveView, R.id.image_view_tv_icon);
                                                if (tvIcon != null) {
                                                    // Each selection_N is fetched as a plain View and
                                                    // handed to ItemSelectionBinding.bind. It is treated
                                                    // as a group with its own binding class rather than
                                                    // as a single widget.
                                                    View selection1View = ViewBindings.findChildViewById(liveView, R.id.selection_1);
                                                    if (selection1View != null) {
                                                        // The selection binding is made as soon as its view
                                                        // is found. A later failed lookup then throws and
                                                        // discards it.
                                                        ItemSelectionBinding selection1 = ItemSelectionBinding.bind(selection1View);
                                                        View selection2View = ViewBindings.findChildViewById(liveView, R.id.selection_2);
                                                        if (selection2View != null) {
                                                            ItemSelectionBinding selection2 = ItemSelectionBinding.bind(selection2View);
                                                            View selection3View = ViewBindings.findChildViewById(liveView, R.id.selection_3);
                                                            if (selection3View != null) {
                                                                ItemSelectionBinding selection3 = ItemSelectionBinding.bind(selection3View);
                                                                View selection4View = ViewBindings.findChildViewById(liveView, R.id.selection_4);
                                                                if (selection4View != null) {
                                                                    ItemSelectionBinding selection4 = ItemSelectionBinding.bind(selection4View);
                                                                    TextView gameName = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_game_name);
                                                                    if (gameName != null) {
                                                                        TextView label = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_label);
                                                                        if (label != null) {
                                                                            TextView matchName = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_match_name);
                                                                            if (matchName != null) {
                                                                                if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_more_games)) != null) {
                                                                                    TextView redCardTeam1 = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_red_card_team_1);
                                                                                    if (redCardTeam1 != null) {
                                                                                        TextView redCardTeam2 = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_red_card_team_2);
                                                                                        if (redCardTeam2 != null) {
                                                                                            TextView resultFinalAway = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_final_away);
                                                                                            if (resultFinalAway != null) {
                                                                                                TextView resultFinalHome = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_final_home);
                                                                                                if (resultFinalHome != null) {
                                                                                                    TextView resultFinalTitle = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_final_title);
                                                                                                    if (resultFinalTitle != null) {
                                                                                                        TextView resultHtAway = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_ht_away);
                                                                                                        if (resultHtAway != null) {
                                                                                                            TextView resultHtHome = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_ht_home);
                                                                                                            if (resultHtHome != null) {
                                                                                                                TextView resultHtTitle = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_result_ht_title);
                                                                                                                if (resultHtTitle != null) {
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_selection_1_name)) != null) {
                                                                                                                        TextView selection2HandicapOverUnder = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_selection_2_handicap_overunder);
                                                                                                                        if (selection2HandicapOverUnder != null) {
                                                                                                                            TextView selection2Name = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_selection_2_name);
                                                                                                                            if (selection2Name != null) {
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_selection_3_name)) != null) {
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_selection_4_name)) != null) {
                                                                                                                                        TextView team1 = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_team_1);
                                                                                                                                        if (team1 != null) {
                                                                                                                                            TextView team2 = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_team_2);
                                                                                                                                            if (team2 != null) {
                                                                                                                                                TextView time2 = (TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_time_2);
                                                                                                                                                if (time2 != null) {
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_yellow_card_team_1)) != null) {
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(liveView, R.id.text_view_yellow_card_team_2)) != null) {
                                                                                                                                                            View lockView = ViewBindings.findChildViewById(liveView, R.id.view_lock);
                                                                                                                                                            if (lockView != null) {
                                                                                                                                                                View overlayView = ViewBindings.findChildViewById(liveView, R.id.view_overlay);
                                                                                                                                                                if (overlayView != null) {
                                                                                                                                                                    View overlaySelectionLiveView = ViewBindings.findChildViewById(liveView, R.id.view_overlay_selection_live);
                                                                                                                                                                    if (overlaySelectionLiveView != null) {
                                                                                                                                                                        // The argument order must match the
                                                                                                                                                                        // SearchLiveEventBinding constructor parameters.
                                                                                                                                                                        // Several views share a type, so swapping two of
                                                                                                                                                                        // them would still compile but would bind the wrong
                                                                                                                                                                        // views.
                                                                                                                                                                        SearchLiveEventBinding notificationBinding = new SearchLiveEventBinding((ConstraintLayout) liveView, groupLock, groupResultHt, groupResultR, flag, flagAway, flagHome, tvIcon, selection1, selection2, selection3, selection4, gameName, label, matchName, redCardTeam1, redCardTeam2, resultFinalAway, resultFinalHome, resultFinalTitle, resultHtAway, resultHtHome, resultHtTitle, selection2HandicapOverUnder, selection2Name, team1, team2, time2, lockView, overlayView, overlaySelectionLiveView);
                                                                                                                                                                        // A live row ends here on success. The binding and
                                                                                                                                                                        // the item callback go to EventNavHandler, and no
                                                                                                                                                                        // view in the layout is changed at creation time.
                                                                                                                                                                        return new EventNavHandler(notificationBinding, observer);
                                                                                                                                                                    }
                                                                                                                                                                    // Each else branch in this chain belongs to exactly
                                                                                                                                                                    // one lookup. A failed check runs only its own
                                                                                                                                                                    // assignment and then leaves through the enclosing
                                                                                                                                                                    // braces to the throw, so missingId names that
                                                                                                                                                                    // single view.
                                                                                                                                                                    missingId = R.id.view_overlay_selection_live;
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = R.id.view_overlay;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = R.id.view_lock;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = R.id.text_view_yellow_card_team_2;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.text_view_yellow_card_team_1;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.text_view_time_2;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.text_view_team_2;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.text_view_team_1;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.text_view_selection_4_name;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.text_view_selection_3_name;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.text_view_selection_2_name;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.text_view_selection_2_handicap_overunder;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.text_view_selection_1_name;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.text_view_result_ht_title;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.text_view_result_ht_home;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.text_view_result_ht_away;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.text_view_result_final_title;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.text_view_result_final_home;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.text_view_result_final_away;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.text_view_red_card_team_2;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.text_view_red_card_team_1;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.text_view_more_games;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.text_view_match_name;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.text_view_label;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.text_view_game_name;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.selection_4;
                                                                }
                                                            } else {
                                                                missingId = R.id.selection_3;
                                                            }
                                                        } else {
                                                            missingId = R.id.selection_2;
                                                        }
                                                    } else {
                                                        missingId = R.id.selection_1;
                                                    }
                                                } else {
                                                    missingId = R.id.image_view_tv_icon;
                                                }
                                            } else {
                                                missingId = R.id.image_view_not_available;
                                            }
                                        } else {
                                            missingId = R.id.image_view_flag_home;
                                        }
                                    } else {
                                        missingId = R.id.image_view_flag_away;
                                    }
                                } else {
                                    missingId = R.id.image_view_flag;
                                }
                            } else {
                                missingId = R.id.guideline;
                            }
                        } else {
                            missingId = R.id.group_result_r;
                        }
                    } else {
                        missingId = R.id.group_result_ht;
                    }
                } else {
                    missingId = R.id.group_lock;
                }
                // Resources.getResourceName returns the full package:type/entry name of the ID, so
                // the message points at the exact view in row_searched_live_event. For example, if
                // text_view_team_2 is absent, the team2 lookup returns null, its else sets
                // missingId to text_view_team_2, and this line throws with that name.
                throw new NullPointerException("Missing required view with ID: ".concat(liveView.getResources().getResourceName(missingId)));
            }
            // League row. The clickable area, league flag and league name are all required, and
            // the holder receives this adapter instead of a callback.
            if (viewType == 3) {
                View leagueView = ViewInflater.inflate(viewGroup, R.layout.row_search_league_new, viewGroup, false);
                // clickable_view is looked up as a plain View, so a view of any class with that ID
                // satisfies the check.
                View clickableView = ViewBindings.findChildViewById(leagueView, R.id.clickable_view);
                if (clickableView != null) {
                    ImageView leagueFlag = (ImageView) ViewBindings.findChildViewById(leagueView, R.id.image_view_flag_league);
                    if (leagueFlag != null) {
                        TextView leagueName = (TextView) ViewBindings.findChildViewById(leagueView, R.id.text_view_league_name);
                        if (leagueName != null) {
                            return new LeagueItemViewHolder(this, new FallbackRowBinding((ConstraintLayout) leagueView, clickableView, leagueFlag, leagueName));
                        }
                        // This follows the same pattern as the live branch: each failed lookup
                        // sets missingId once, and control falls through to the throw below.
                        missingId = R.id.text_view_league_name;
                    } else {
                        missingId = R.id.image_view_flag_league;
                    }
                } else {
                    missingId = R.id.clickable_view;
                }
                // For example, a league layout with the clickable view and flag but no
                // text_view_league_name sets missingId in the innermost else and throws here
                // naming text_view_league_name.
                throw new NullPointerException("Missing required view with ID: ".concat(leagueView.getResources().getResourceName(missingId)));
            }
            // By this point viewType is not 1, 2 or 3. The two nested tests send 5 to the bet item
            // code and send 4 past both to the bet header code at the end of the block. Any other
            // value, including 0, takes the header layout.
            if (viewType != 4) {
                if (viewType != 5) {
                    // Header row, with the header text as its only required view.
                    View headerView = ViewInflater.inflate(viewGroup, R.layout.row_search_header_new, viewGroup, false);
                    TextView headerName = (TextView) ViewBindings.findChildViewById(headerView, R.id.text_view_header_name);
                    if (headerName != null) {
                        // Header holders are the only ones built with neither callback nor the
                        // adapter.
                        return new SearchHeaderHolder(new ActionButtonWidget((ConstraintLayout) headerView, headerName, 9));
                    }
                    // With a single lookup there is no ID variable to track, so the message names
                    // text_view_header_name directly.
                    throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(R.id.text_view_header_name)));
                }
                // Bet market item row, whose lookups happen at two levels. Three are on the row
                // itself: guideline, market name and the text_view_selection_1 container. Five
                // more are inside that container. An outer failure is reported through missingId
                // using the row's resources. An inner failure is reported through
                // missingSelectionId using the container's resources.
                View betItemView = ViewInflater.inflate(viewGroup, R.layout.row_searched_bet_item, viewGroup, false);
                // This checks the row's own guideline. A second guideline inside the selection
                // container is checked separately below and reported through the other ID
                // variable.
                if (((Guideline) ViewBindings.findChildViewById(betItemView, R.id.guideline)) != null) {
                    TextView marketName = (TextView) ViewBindings.findChildViewById(betItemView, R.id.text_view_market_name);
                    if (marketName != null) {
                        // This container holds the selection's inner views, and the lookups below
                        // search inside it rather than the whole row.
                        View selectionView = ViewBindings.findChildViewById(betItemView, R.id.text_view_selection_1);
                        if (selectionView != null) {
                            // The container is cast to ConstraintLayout before any of its children
                            // are checked. A container of another view class therefore throws
                            // ClassCastException here rather than the missing-view message. The
                            // same object later fills both of the first two ItemSelectionBinding
                            // arguments.
                            ConstraintLayout selectionLayout = (ConstraintLayout) selectionView;
                            if (((Guideline) ViewBindings.findChildViewById(selectionView, R.id.guideline)) != null) {
                                // Inside the container, missingSelectionId is moved forward before
                                // each lookup, and the nested ifs have no else branches. When a
                                // lookup returns null, control falls out of every enclosing if to
                                // the throw below with the ID already pointing at that view. For
                                // example, if image_view_red_arrow is missing, the ID was set to
                                // it just before the check, so the message names
                                // image_view_red_arrow.
                                missingSelectionId = R.id.image_view_green_arrow;
                                if (((ImageView) ViewBindings.findChildViewById(selectionView, R.id.image_view_green_arrow)) != null) {
                                    missingSelectionId = R.id.image_view_red_arrow;
                                    if (((ImageView) ViewBindings.findChildViewById(selectionView, R.id.image_view_red_arrow)) != null) {
                                        missingSelectionId = R.id.text_view_selection;
                                        TextView selectionText = (TextView) ViewBindings.findChildViewById(selectionView, R.id.text_view_selection);
                                        if (selectionText != null) {
                                            missingSelectionId = R.id.text_view_selection_name;
                                            TextView selectionName = (TextView) ViewBindings.findChildViewById(selectionView, R.id.text_view_selection_name);
                                            if (selectionName != null) {
                                                // Only the market name and the selection's text and
                                                // name views are passed on. The two guidelines and
                                                // both arrow images are required but not bound. The
                                                // holder receives the item callback.
                                                return new SearchBetItemViewHolder(new MyAccountFragmentBinding((ConstraintLayout) betItemView, marketName, new ItemSelectionBinding(selectionLayout, selectionLayout, selectionText, selectionName, 0), 7), observer);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when text_view_selection_1 was found but one of the
                            // views inside it was not.
                            throw new NullPointerException("Missing required view with ID: ".concat(selectionView.getResources().getResourceName(missingSelectionId)));
                        } else {
                            missingId = R.id.text_view_selection_1;
                        }
                    } else {
                        missingId = R.id.text_view_market_name;
                    }
                } else {
                    missingId = R.id.guideline;
                }
                // Outer-level failures end here: the guideline, text_view_market_name or
                // text_view_selection_1 on the row, each recorded by its own else branch.
                throw new NullPointerException("Missing required view with ID: ".concat(betItemView.getResources().getResourceName(missingId)));
            }
            // Bet header row, reached only for viewType 4. Flag, name and time are all required.
            View betHeaderView = ViewInflater.inflate(viewGroup, R.layout.row_searched_bet_header, viewGroup, false);
            // Lookups are scoped to betHeaderView, so IDs such as image_view_flag that also appear
            // in other layouts only match this row's children.
            ImageView headerFlag = (ImageView) ViewBindings.findChildViewById(betHeaderView, R.id.image_view_flag);
            // A null flag skips straight to the throw with missingHeaderId still at its starting
            // value, image_view_flag. Only the name and time failures assign it.
            if (headerFlag != null) {
                TextView headerTitle = (TextView) ViewBindings.findChildViewById(betHeaderView, R.id.text_view_name);
                if (headerTitle != null) {
                    TextView headerTime = (TextView) ViewBindings.findChildViewById(betHeaderView, R.id.text_view_time);
                    if (headerTime != null) {
                        // The holder for type 4 rows gets the same item callback as the bet item
                        // and event holders.
                        return new SearchBetHeaderViewHolder(new HeaderItemBinding((ConstraintLayout) betHeaderView, headerFlag, headerTitle, headerTime, 10), observer);
                    }
                    missingHeaderId = R.id.text_view_time;
                } else {
                    missingHeaderId = R.id.text_view_name;
                }
            }
            // For example, a layout missing text_view_name finds the flag, fails the name lookup,
            // sets missingHeaderId to text_view_name and throws here with that resource's name.
            throw new NullPointerException("Missing required view with ID: ".concat(betHeaderView.getResources().getResourceName(missingHeaderId)));
        }
        // Standard (non-live) event row, reached only when viewType is 1. The first eight lookups,
        // from group_lock to image_view_flag_home, record failures in else branches. From
        // image_view_not_available on, missingId is assigned before each lookup and the inner ifs
        // have no else. A null result therefore drops through every closing brace to the final
        // throw, with missingId already naming that view.
        View standardView = ViewInflater.inflate(viewGroup, R.layout.row_searched_standard_event, viewGroup, false);
        // group_lock is the only one of the two Group views kept for the binding; group_result_ht
        // is looked up only to confirm it exists.
        Group groupLock = (Group) ViewBindings.findChildViewById(standardView, R.id.group_lock);
        if (groupLock != null) {
            if (((Group) ViewBindings.findChildViewById(standardView, R.id.group_result_ht)) != null) {
                if (((Guideline) ViewBindings.findChildViewById(standardView, R.id.guideline)) != null) {
                    ImageView earlyPayout = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_early_payout);
                    if (earlyPayout != null) {
                        ImageView arrows = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_arrows);
                        if (arrows != null) {
                            ImageView flag = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_flag);
                            if (flag != null) {
                                ImageView flagAway = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_flag_away);
                                if (flagAway != null) {
                                    ImageView flagHome = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_flag_home);
                                    if (flagHome != null) {
                                        // For example, if text_view_date is absent, missingId was
                                        // set to text_view_date just before its lookup and the
                                        // check fails. With no else to run, control leaves through
                                        // the nested closing braces, and the throw at the end
                                        // reports text_view_date. Dropping one of these
                                        // assignments would make a failure report the previous
                                        // view's ID instead.
                                        missingId = R.id.image_view_not_available;
                                        if (((ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_not_available)) != null) {
                                            missingId = R.id.image_view_tv_icon;
                                            ImageView tvIcon = (ImageView) ViewBindings.findChildViewById(standardView, R.id.image_view_tv_icon);
                                            if (tvIcon != null) {
                                                missingId = R.id.text_view_date;
                                                TextView date = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_date);
                                                if (date != null) {
                                                    missingId = R.id.text_view_game_name;
                                                    TextView gameName = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_game_name);
                                                    if (gameName != null) {
                                                        missingId = R.id.text_view_label;
                                                        TextView label = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_label);
                                                        if (label != null) {
                                                            missingId = R.id.text_view_match_name;
                                                            TextView matchName = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_match_name);
                                                            if (matchName != null) {
                                                                missingId = R.id.text_view_more_games;
                                                                if (((TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_more_games)) != null) {
                                                                    missingId = R.id.text_view_selection_1;
                                                                    // The selection containers here use the
                                                                    // text_view_selection_N IDs, while the live layout
                                                                    // uses selection_N IDs. A layout built for one
                                                                    // branch fails the other branch's lookups.
                                                                    View selection1View = ViewBindings.findChildViewById(standardView, R.id.text_view_selection_1);
                                                                    if (selection1View != null) {
                                                                        // As in the live branch, each container becomes an
                                                                        // ItemSelectionBinding as soon as it is found, so
                                                                        // bindings already made are discarded if a later
                                                                        // lookup fails.
                                                                        ItemSelectionBinding selection1 = ItemSelectionBinding.bind(selection1View);
                                                                        missingId = R.id.text_view_selection_1_name;
                                                                        if (((TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_selection_1_name)) != null) {
                                                                            missingId = R.id.text_view_selection_2;
                                                                            View selection2View = ViewBindings.findChildViewById(standardView, R.id.text_view_selection_2);
                                                                            if (selection2View != null) {
                                                                                ItemSelectionBinding selection2 = ItemSelectionBinding.bind(selection2View);
                                                                                missingId = R.id.text_view_selection_2_handicap_overunder;
                                                                                TextView selection2HandicapOverUnder = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_selection_2_handicap_overunder);
                                                                                if (selection2HandicapOverUnder != null) {
                                                                                    missingId = R.id.text_view_selection_2_name;
                                                                                    TextView selection2Name = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_selection_2_name);
                                                                                    if (selection2Name != null) {
                                                                                        missingId = R.id.text_view_selection_3;
                                                                                        View selection3View = ViewBindings.findChildViewById(standardView, R.id.text_view_selection_3);
                                                                                        if (selection3View != null) {
                                                                                            ItemSelectionBinding selection3 = ItemSelectionBinding.bind(selection3View);
                                                                                            missingId = R.id.text_view_selection_3_name;
                                                                                            if (((TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_selection_3_name)) != null) {
                                                                                                missingId = R.id.text_view_selection_4;
                                                                                                View selection4View = ViewBindings.findChildViewById(standardView, R.id.text_view_selection_4);
                                                                                                if (selection4View != null) {
                                                                                                    ItemSelectionBinding selection4 = ItemSelectionBinding.bind(selection4View);
                                                                                                    missingId = R.id.text_view_selection_4_name;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_selection_4_name)) != null) {
                                                                                                        missingId = R.id.text_view_team_1;
                                                                                                        TextView team1 = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_team_1);
                                                                                                        if (team1 != null) {
                                                                                                            missingId = R.id.text_view_team_2;
                                                                                                            TextView team2 = (TextView) ViewBindings.findChildViewById(standardView, R.id.text_view_team_2);
                                                                                                            if (team2 != null) {
                                                                                                                missingId = R.id.view_lock;
                                                                                                                View lockView = ViewBindings.findChildViewById(standardView, R.id.view_lock);
                                                                                                                if (lockView != null) {
                                                                                                                    missingId = R.id.view_overlay;
                                                                                                                    View overlayView = ViewBindings.findChildViewById(standardView, R.id.view_overlay);
                                                                                                                    if (overlayView != null) {
                                                                                                                        missingId = R.id.view_overlay_selection_live;
                                                                                                                        View overlaySelectionLiveView = ViewBindings.findChildViewById(standardView, R.id.view_overlay_selection_live);
                                                                                                                        // This is the last lookup of the standard branch.
                                                                                                                        // missingId already names
                                                                                                                        // view_overlay_selection_live, so a failure here
                                                                                                                        // drops straight to the final throw.
                                                                                                                        if (overlaySelectionLiveView != null) {
                                                                                                                            // The argument order must match the
                                                                                                                            // SearchStandardEventBinding constructor
                                                                                                                            // parameters. The views passed for group_result_ht,
                                                                                                                            // guideline, not_available, more_games and the
                                                                                                                            // selection names are only checked for presence
                                                                                                                            // here, not bound.
                                                                                                                            SearchStandardEventBinding rowCasinoTransactionBinding = new SearchStandardEventBinding((ConstraintLayout) standardView, groupLock, earlyPayout, arrows, flag, flagAway, flagHome, tvIcon, date, gameName, label, matchName, selection1, selection2, selection2HandicapOverUnder, selection2Name, selection3, selection4, team1, team2, lockView, overlayView, overlaySelectionLiveView);
                                                                                                                            // The binding goes to EventRowViewHolder with the
                                                                                                                            // item callback. Unlike the live binding, it has no
                                                                                                                            // result, red-card or time views.
                                                                                                                            return new EventRowViewHolder(rowCasinoTransactionBinding, observer);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        missingId = R.id.image_view_flag_home;
                                    }
                                } else {
                                    missingId = R.id.image_view_flag_away;
                                }
                            } else {
                                missingId = R.id.image_view_flag;
                            }
                        } else {
                            missingId = R.id.image_view_arrows;
                        }
                    } else {
                        missingId = R.id.image_early_payout;
                    }
                } else {
                    missingId = R.id.guideline;
                }
            } else {
                missingId = R.id.group_result_ht;
            }
        } else {
            missingId = R.id.group_lock;
        }
        // Single exit for every failed lookup in the standard branch, whether missingId was set by
        // an else branch or assigned ahead of the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(standardView.getResources().getResourceName(missingId)));
    }
}
