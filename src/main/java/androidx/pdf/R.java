package androidx.pdf;

public final class R {
  private R() {
  }

  public static final class attr {
    /** Customize the drawable of contextual action mode item. */
    public static final int actionModeCopyDrawable = 0x7f040017;

    /** Customize the drawable of contextual action mode item. */
    public static final int actionModeCutDrawable = 0x7f040018;

    /** Customize the drawable of contextual action mode item. */
    public static final int actionModePasteDrawable = 0x7f04001a;

    /** Customize the drawable of contextual action mode item. */
    public static final int actionModeSelectAllDrawable = 0x7f04001c;

    public static final int customColor = 0x7f04018e;

    /** Sets the drawable to be used for the page indicator. */
    public static final int fastScrollPageIndicatorBackgroundDrawable = 0x7f04021f;

    public static final int fastScrollPageIndicatorMarginEnd = 0x7f040220;

    /** Sets the drawable to be used as the fast-scroll handle. */
    public static final int fastScrollVerticalThumbDrawable = 0x7f040221;

    /** Sets the margin relative to the end of the view used to position the fast-scroll handle. */
    public static final int fastScrollVerticalThumbMarginEnd = 0x7f040222;

    /** Controls whether form filling is enabled in the PDF viewer. */
    public static final int isFormFillingEnabled = 0x7f0402a9;

    /** Controls whether user interactions with images in the PDF viewer are enabled. */
    public static final int isImageSelectionEnabled = 0x7f0402aa;

    /** Sets the default maximum zoom level. */
    public static final int maxZoom = 0x7f04038c;

    public static final int maximumZoom = 0x7f04038d;

    /** Sets the default minimum zoom level. */
    public static final int minZoom = 0x7f04039a;

    public static final int minimumZoom = 0x7f04039b;

    /** Defines the horizontal spacing between pages in the PDF document. */
    public static final int pdfHorizontalPageSpacing = 0x7f040406;

    /** Sets the number of columns for displaying PDF pages. */
    public static final int pdfPagesPerRow = 0x7f040407;

    /** Sets the vertical spacing between PDF pages. */
    public static final int pdfVerticalPageSpacing = 0x7f040408;

    public static final int saveState = 0x7f040443;

    /**
     * Sets the margin relative to the bottom of the view used to position the fast-scroll handle.
     */
    public static final int scrollbarMarginBottom = 0x7f04044a;

    /** Sets the margin relative to the top of the view used to position the fast-scroll handle. */
    public static final int scrollbarMarginTop = 0x7f04044b;

    /** Vertically aligns pages within a row in the PDF document. */
    public static final int verticalAlignment = 0x7f0405aa;

    private attr() {
    }
  }

  public static final class color {
    public static final int default_highlight_color = 0x7f060064;

    /** Default color used for highlighting form field editor elements that are focused. */
    public static final int form_fields_highlight_color = 0x7f06009d;

    public static final int pdf_viewer_selection_handles = 0x7f0603e0;

    /** Default tint used for the text select handle drawables. */
    public static final int selection_handle_color = 0x7f0603f2;

    private color() {
    }
  }

  public static final class dimen {
    public static final int form_widget_edit_text_boundary_width = 0x7f0700c3;

    public static final int page_indicator_right_margin = 0x7f070438;

    public static final int page_indicator_text_offset = 0x7f070439;

    public static final int page_indicator_text_size = 0x7f07043a;

    public static final int pdf_horizontal_page_spacing = 0x7f07043b;

    public static final int pdf_vertical_page_spacing = 0x7f07043c;

    public static final int scroll_thumb_margin_end = 0x7f07043d;

    public static final int scroller_bottom_margin = 0x7f07043e;

    public static final int scroller_top_margin = 0x7f07043f;

    public static final int text_select_handle_touch_size = 0x7f070453;

    /**
     * Extra padding between the edge of tightly bounded text and the edge of the tool tip, in
     * pixels.
     */
    public static final int tooltip_extra_padding = 0x7f07045b;

    /**
     * The horizontal or vertical offset from the edge of the selection rectangle at which the top
     * or bottom of the head of the tool tip pointer should line up, specified in pixels.
     */
    public static final int tooltip_head_offset_from_edge = 0x7f07045c;

    /** Padding around all edges of the tooltip, in pixels. */
    public static final int tooltip_padding = 0x7f07045f;

    public static final int top_page_margin = 0x7f070466;

    public static final int find_in_file_button_size = 0x7f0700bf;

    public static final int tooltip_text_size = 0x7f070462;

    public static final int viewer_doc_padding_x = 0x7f07046c;

    public static final int viewer_doc_padding_y = 0x7f07046d;

    public static final int viewer_edit_fab_margin_bottom = 0x7f07046e;

    public static final int viewer_edit_fab_margin_right = 0x7f07046f;

    public static final int viewer_fastscroll_edge_offset = 0x7f070470;

    private dimen() {
    }
  }

  public static final class drawable {
    /** Close button icon for the various Viewer Views */
    public static final int close_button = 0x7f0800b7;

    public static final int drag_indicator = 0x7f0800e0;

    public static final int edit_fab = 0x7f0800e2;

    /** Fastscroller arrow icons */
    public static final int fast_scroll_thumb_drawable = 0x7f080116;

    public static final int fastscroll_background = 0x7f080117;

    /** Default background for Views presenting Form Widget labels and an editable TextView. */
    public static final int form_edit_text_background = 0x7f080121;

    public static final int keyboard_down = 0x7f0801d9;

    public static final int keyboard_up = 0x7f0801da;

    public static final int page_indicator_background = 0x7f080231;

    /** Activated selection drag handle drawables for the left part of the selection. */
    public static final int selection_drag_handle_left = 0x7f080252;

    /** Activated selection drag handle drawables for the right part of the selection. */
    public static final int selection_drag_handle_right = 0x7f080253;

    /** Tooltip drawables, with centered, left and right aligned pointers. */
    public static final int tooltip_bottom_center = 0x7f08025f;

    public static final int tooltip_bottom_left = 0x7f080260;

    public static final int tooltip_bottom_right = 0x7f080261;

    public static final int tooltip_top_center = 0x7f080264;

    public static final int tooltip_top_left = 0x7f080265;

    public static final int tooltip_top_right = 0x7f080266;

    public static final int shape_find_in_file = 0x7f080256;

    public static final int shape_oval = 0x7f080258;

    public static final int shape_textbox = 0x7f08025a;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_copy = 0x7f0a0040;

    public static final int action_selectAll = 0x7f0a0048;

    public static final int close_btn = 0x7f0a00f9;

    public static final int errorTextView = 0x7f0a017b;

    public static final int loadingProgressBar = 0x7f0a0314;

    public static final int pdf_page_num = 0x7f0a03d0;

    public static final int progress_indicator = 0x7f0a0406;

    public static final int scrollHandle = 0x7f0a0457;

    public static final int searchViewContainer = 0x7f0a045f;

    public static final int selection_menu = 0x7f0a0475;

    public static final int start_drag_handle = 0x7f0a049e;

    public static final int stop_drag_handle = 0x7f0a04a8;

    public static final int find_prev_btn = 0x7f0a01cb;

    public static final int edit_fab = 0x7f0a0168;

    public static final int find_next_btn = 0x7f0a01ca;

    public static final int search_container = 0x7f0a0464;

    public static final int find_query_box = 0x7f0a01cc;

    public static final int pdfView = 0x7f0a03cc;

    public static final int match_status_textview = 0x7f0a0328;

    public static final int password = 0x7f0a03a9;

    public static final int pdf_password_layout = 0x7f0a03d1;

    public static final int closeButton = 0x7f0a00f8;

    public static final int findNextButton = 0x7f0a01c8;

    public static final int findPrevButton = 0x7f0a01c9;

    public static final int matchStatusTextView = 0x7f0a0325;

    public static final int searchQueryBox = 0x7f0a045e;

    private id() {
    }
  }

  public static final class layout {
    public static final int fastscroll_handle = 0x7f0d007a;

    public static final int find_in_file = 0x7f0d007b;

    public static final int loading_animation = 0x7f0d00a8;

    /** Default layout for the loading view. */
    public static final int loading_view = 0x7f0d00a9;

    public static final int page_indicator = 0x7f0d00f1;

    public static final int tool_box_view = 0x7f0d00fd;

    public static final int dialog_password = 0x7f0d006c;

    /** Default layout for the content of the PdfView. */
    public static final int pdf_content_layout = 0x7f0d00f2;

    public static final int pdf_search_view = 0x7f0d00f3;

    private layout() {
    }
  }

  public static final class menu {
    public static final int context_menu = 0x7f0f0000;

    private menu() {
    }
  }

  public static final class string {
    public static final int action_edit = 0x7f13009f;

    public static final int action_search = 0x7f1300a0;

    public static final int button_cancel = 0x7f1300e9;

    public static final int button_open = 0x7f1300ea;

    public static final int cannot_edit_pdf = 0x7f130101;

    public static final int clipboard_label = 0x7f13012d;

    /** The menu text for the combobox custom option feature. */
    public static final int combobox_custom_option = 0x7f130139;

    public static final int confirm_selection = 0x7f130158;

    /** The description to be read by readers when a button to copy selection text is focused on. */
    public static final int desc_copy = 0x7f130198;

    public static final int desc_copy_link = 0x7f130199;

    public static final int desc_email_link = 0x7f13019a;

    /**
     * The description to be read by TalkBack when a page is focused on that has not fully loaded
     * to show content.
     */
    public static final int desc_empty_page = 0x7f13019b;

    /** The description to be read by readers when a button to jump to a page is focused on. */
    public static final int desc_goto = 0x7f13019c;

    /** The description to be read by readers when a link to another page is focused on. */
    public static final int desc_goto_link = 0x7f13019d;

    public static final int desc_image_alt_text = 0x7f13019e;

    public static final int desc_jump_to = 0x7f13019f;

    public static final int desc_page = 0x7f1301a0;

    public static final int desc_page_range = 0x7f1301a1;

    /** The description to be read by TalkBack when a page is focused on. */
    public static final int desc_page_single = 0x7f1301a2;

    public static final int desc_page_with_text = 0x7f1301a3;

    public static final int desc_password = 0x7f1301a4;

    /**
     * The description to be read by readers in the error message, when the user enters an invalid
     * password.
     */
    public static final int desc_password_incorrect = 0x7f1301a5;

    /** The string for indicating error when the user enters an invalid password. */
    public static final int desc_password_incorrect_message = 0x7f1301a6;

    public static final int desc_phone_link = 0x7f1301a7;

    /**
     * The description to be read by readers when a button or menu description item to select all
     * text in a page is focused on.
     */
    public static final int desc_select_all = 0x7f1301a8;

    public static final int desc_selection_start = 0x7f1301a9;

    public static final int desc_selection_stop = 0x7f1301aa;

    public static final int desc_web_link = 0x7f1301ab;

    public static final int desc_web_link_shortened_to_domain = 0x7f1301ac;

    public static final int desc_zoom = 0x7f1301ad;

    /** The failure message for trying to open a file where the password is incorrect. */
    public static final int error_cannot_open_password_protected_pdf = 0x7f130203;

    /** The error text for when PDF fails to load. */
    public static final int error_cannot_open_pdf = 0x7f130204;

    /** Content description for the thumb of the fast scroller. */
    public static final int fast_scroller_thumb = 0x7f130227;

    public static final int form_click_enters_text_edit_mode_instruction = 0x7f130253;

    public static final int form_click_opens_choices_menu_instruction = 0x7f130254;

    public static final int form_click_toggle_instruction = 0x7f130255;

    public static final int form_current_value = 0x7f130256;

    public static final int form_filling_tooltip = 0x7f130257;

    public static final int form_multiselect_type = 0x7f130258;

    public static final int form_read_only = 0x7f130259;

    /** Form widget information. */
    public static final int form_title = 0x7f13025a;

    public static final int form_type = 0x7f13025b;

    public static final int form_unknown = 0x7f13025c;

    public static final int form_value = 0x7f13025d;

    public static final int form_widget = 0x7f13025e;

    public static final int form_widget_type_checkbox = 0x7f13025f;

    public static final int form_widget_type_combo_box = 0x7f130260;

    public static final int form_widget_type_list_box = 0x7f130261;

    public static final int form_widget_type_push_button = 0x7f130262;

    public static final int form_widget_type_radio_button = 0x7f130263;

    public static final int form_widget_type_signature = 0x7f130264;

    public static final int form_widget_type_text_field = 0x7f130265;

    public static final int label_copy_link = 0x7f1302a4;

    public static final int label_jump_to = 0x7f1302a5;

    public static final int label_page_range = 0x7f1302a6;

    public static final int label_page_single = 0x7f1302a7;

    public static final int label_password_first = 0x7f1302a8;

    public static final int label_password_incorrect = 0x7f1302a9;

    /** The announcement when the match count status changed on the FindInFileView. */
    public static final int match_status_description = 0x7f130324;

    public static final int message_match_status = 0x7f130358;

    public static final int message_no_match_status = 0x7f130359;

    public static final int needs_more_data = 0x7f1303f7;

    public static final int pdf_error = 0x7f13042f;

    public static final int title_dialog_password = 0x7f1304ee;

    public static final int file_error = 0x7f130236;

    public static final int page_broken = 0x7f130417;

    public static final int password_not_entered = 0x7f130421;

    public static final int next_button_description = 0x7f1303f9;

    public static final int previous_button_description = 0x7f13043d;

    public static final int error_on_page = 0x7f13020f;

    public static final int scrollbar_description = 0x7f130492;

    public static final int retry_button_text = 0x7f130473;

    public static final int hint_find = 0x7f130282;

    public static final int close_button_description = 0x7f13012f;

    public static final int error_file_format_pdf = 0x7f130206;

    private string() {
    }
  }

  public static final class styleable {
    /**
     * Attributes for FastScrollView
     *
     * @attr ref R.styleable#FastScrollView_scrollbarMarginBottom
     * @attr ref R.styleable#FastScrollView_scrollbarMarginTop
     */
    public static final int[] FastScrollView;

    /** The offset in pixels of the bottom of the scrollbar. */
    public static final int FastScrollView_scrollbarMarginBottom = 0;

    /** The offset in pixels of the top of the scrollbar. */
    public static final int FastScrollView_scrollbarMarginTop = 1;

    /**
     * Attributes for FindInFile
     *
     * @attr ref R.styleable#FindInFile_customColor
     */
    public static final int[] FindInFile;

    public static final int FindInFile_customColor = 0;

    /**
     * Attributes for PdfView
     *
     * @attr ref R.styleable#PdfView_fastScrollPageIndicatorBackgroundDrawable
     * @attr ref R.styleable#PdfView_fastScrollPageIndicatorMarginEnd
     * @attr ref R.styleable#PdfView_fastScrollVerticalThumbDrawable
     * @attr ref R.styleable#PdfView_fastScrollVerticalThumbMarginEnd
     * @attr ref R.styleable#PdfView_isFormFillingEnabled
     * @attr ref R.styleable#PdfView_isImageSelectionEnabled
     * @attr ref R.styleable#PdfView_maxZoom
     * @attr ref R.styleable#PdfView_minZoom
     * @attr ref R.styleable#PdfView_pdfHorizontalPageSpacing
     * @attr ref R.styleable#PdfView_pdfPagesPerRow
     * @attr ref R.styleable#PdfView_pdfVerticalPageSpacing
     * @attr ref R.styleable#PdfView_verticalAlignment
     */
    public static final int[] PdfView;

    /** The drawable to use for the page indicator background. */
    public static final int PdfView_fastScrollPageIndicatorBackgroundDrawable = 0;

    public static final int PdfView_fastScrollPageIndicatorMarginEnd = 1;

    /** The drawable to use as the fast scroller thumb. */
    public static final int PdfView_fastScrollVerticalThumbDrawable = 2;

    public static final int PdfView_fastScrollVerticalThumbMarginEnd = 3;

    /** Controls whether form filling is enabled in the PDF viewer. */
    public static final int PdfView_isFormFillingEnabled = 4;

    /** Controls whether user interactions with images in the PDF viewer are enabled. */
    public static final int PdfView_isImageSelectionEnabled = 5;

    /** The maximum allowed zoom level. */
    public static final int PdfView_maxZoom = 6;

    /** The minimum allowed zoom level. */
    public static final int PdfView_minZoom = 7;

    public static final int PdfView_pdfHorizontalPageSpacing = 8;

    public static final int PdfView_pdfPagesPerRow = 9;

    public static final int PdfView_pdfVerticalPageSpacing = 10;

    public static final int PdfView_verticalAlignment = 11;

    /**
     * Customize the contextual action mode item drawable.
     *
     * @attr ref R.styleable#SelectionModeDrawables_actionModeCopyDrawable
     * @attr ref R.styleable#SelectionModeDrawables_actionModeCutDrawable
     * @attr ref R.styleable#SelectionModeDrawables_actionModePasteDrawable
     * @attr ref R.styleable#SelectionModeDrawables_actionModeSelectAllDrawable
     */
    public static final int[] SelectionModeDrawables;

    /** The drawable to use for contextual action mode item. */
    public static final int SelectionModeDrawables_actionModeCopyDrawable = 0;

    public static final int SelectionModeDrawables_actionModeCutDrawable = 1;

    public static final int SelectionModeDrawables_actionModePasteDrawable = 2;

    public static final int SelectionModeDrawables_actionModeSelectAllDrawable = 3;

    /**
     * Attributes for ZoomView.
     *
     * @attr ref R.styleable#ZoomView_maximumZoom
     * @attr ref R.styleable#ZoomView_minimumZoom
     * @attr ref R.styleable#ZoomView_saveState
     */
    public static final int[] ZoomView;

    /** The maximum allowed zoom level. */
    public static final int ZoomView_maximumZoom = 0;

    /** The minimum allowed zoom level. */
    public static final int ZoomView_minimumZoom = 1;

    /** Whether to enable view zoom state saving and restoring. */
    public static final int ZoomView_saveState = 2;

    static {
      FastScrollView = new int[] {2130969674, 2130969675};
      FindInFile = new int[] {2130968974};
      PdfView =
          new int[] {
            2130969119, 2130969120, 2130969121, 2130969122, 2130969257, 2130969258, 2130969484,
            2130969498, 2130969606, 2130969607, 2130969608, 2130970026
          };
      SelectionModeDrawables = new int[] {2130968599, 2130968600, 2130968602, 2130968604};
      ZoomView = new int[] {2130969485, 2130969499, 2130969667};
    }

    private styleable() {
    }
  }
}
