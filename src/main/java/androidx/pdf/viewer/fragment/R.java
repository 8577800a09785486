package androidx.pdf.viewer.fragment;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int containerStyle = 2130968928;
  }

  public static final class color {
    // aapt resource value: 0x7f06009f
    public static final int highlight_color = 0x7f06009f;

    // aapt resource value: 0x7f0603eb
    public static final int saving_overlay_background_color = 0x7f0603eb;

    // aapt resource value: 0x7f0603f1
    public static final int selected_highlight_color = 0x7f0603f1;

    private color() {
    }
  }

  public static final class id {
    private id() {
    }

    // aapt resource value: 0x7f0a017b
    public static final int errorTextView = 0x7f0a017b;

    // aapt resource value: 0x7f0a03c6
    public static final int pdfContentLayout = 0x7f0a03c6;

    // aapt resource value: 0x7f0a03ca
    public static final int pdfLoadingProgressBar = 0x7f0a03ca;

    // aapt resource value: 0x7f0a03cb
    public static final int pdfSearchView = 0x7f0a03cb;

    // aapt resource value: 0x7f0a0445
    public static final int savingProgressBar = 0x7f0a0445;

    // aapt resource value: 0x7f0a0446
    public static final int savingProgressOverlay = 0x7f0a0446;

    // aapt resource value: 0x7f0a0447
    public static final int saving_overlay_container = 0x7f0a0447;

    // aapt resource value: 0x7f0a050d
    public static final int toolBoxView = 0x7f0a050d;
  }

  public static final class layout {
    private layout() {
    }

    // aapt resource value: 0x7f0d00f5
    public static final int pdf_viewer_fragment = 0x7f0d00f5;

    // aapt resource value: 0x7f0d00f7
    public static final int saving_progress_overlay = 0x7f0d00f7;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] PdfViewerFragment = new int[] {
      0x7f040160
    };

    public static final int PdfViewerFragment_containerStyle = 0;
  }
}
