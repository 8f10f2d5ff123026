package graph

/** The page that a `model.Key` belongs to. */
class Page
