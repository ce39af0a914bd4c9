package chat.noko.ui.screens.ce

/** The request preview the chat sheets pass around: [CeRequestPreview]. */
typealias RequestPreview = CeRequestPreview
