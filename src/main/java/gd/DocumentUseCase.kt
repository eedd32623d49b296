package gd

/**
 * The verification documents' use cases of DocumentVerificationViewModel (four of its constructor parameters, with
 * [VerificationUseCase]; the eighth, ChooseDocumentUseCase, is documents.DocumentLogger, as ServiceFactory case 1 builds it): no file calls a
 * member of them yet, so they hold nothing.
 */
class DocumentUseCase

/** See [DocumentUseCase]. */
class VerificationUseCase

