package app2

interface PdfLinks {

    companion object {

        private const val FETCH_PDF = "fetchPdf"

        /**
         * Case-sensitive substring match anywhere in the url.
         */
        fun isFetchPdfUrl(url: String): Boolean {
            return url.contains(FETCH_PDF)
        }

    }

}
